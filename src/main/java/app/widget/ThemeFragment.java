package app.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrefen.openlauncher.model.SelectThemeItem;

import app.binding.SelectThemeItemBinding;

/**
 * One look on the set-up pager: its preview, its name in its typeface and a check mark while it
 * is the page chosen. The preview follows the choice and the full-screen box (highlight): with it
 * the preview without the navigation bar is shown. A theme pack has one preview for every case.
 */
public class ThemeFragment extends Fragment {
    private SelectThemeItem themeItem;
    private SelectThemeItemBinding binding;
    private boolean selected;
    private boolean highlightEnabled;

    public ThemeFragment() {
    }

    public ThemeFragment(SelectThemeItem themeItem) {
        this.themeItem = themeItem;
    }

    public SelectThemeItem getThemeItem() {
        return themeItem;
    }

    public void setThemeItem(SelectThemeItem themeItem) {
        this.themeItem = themeItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SelectThemeItemBinding.inflate(inflater, container, false);
        refresh();
        return binding.getRoot();
    }

    public void refresh() {
        if (binding == null || themeItem == null) return;
        Drawable preview = selected
                ? (highlightEnabled ? themeItem.getSelected() : themeItem.getSelectedNavigationBar())
                : (highlightEnabled ? themeItem.getUnselected() : themeItem.getUnselectedNavigationBar());
        binding.ivPreview.setImageDrawable(preview != null ? preview : themeItem.getUnselectedNavigationBar());
        binding.tvStyle.setText(themeItem.getName());
        binding.tvStyle.setTypeface(themeItem.getTypeface());
        binding.ivCb.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void select() {
        selected = true;
        refresh();
    }

    public void unselect() {
        selected = false;
        refresh();
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        refresh();
    }
}
