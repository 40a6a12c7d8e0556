package app.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrefen.openlauncher.model.SelectThemeItem;

import app.binding.SelectThemeItemBinding;
import app.core.AppPreferences;

/**
 * One page of the theme picker: the style's name and preview. The selected page is checked; with
 * the highlight (full screen) on, the preview shows no navigation bar.
 */
public class ThemeFragment extends Fragment {
    private SelectThemeItem themeItem;
    private SelectThemeItemBinding binding;
    private boolean selected;
    private boolean highlightEnabled = AppPreferences.getInstance().isDesktopFullscreen();

    /**
     * Used when the system makes the page anew; ThemePagerAdapter then hands it its item.
     */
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
        binding.tvStyle.setText(themeItem.getName());
        binding.tvStyle.setTypeface(themeItem.getTypeface());
        Drawable preview = selected
                ? (highlightEnabled ? themeItem.getSelected() : themeItem.getSelectedNavigationBar())
                : (highlightEnabled ? themeItem.getUnselected() : themeItem.getUnselectedNavigationBar());
        // An installed pack brings only one preview.
        binding.ivPreview.setImageDrawable(preview != null ? preview : themeItem.getUnselectedNavigationBar());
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
