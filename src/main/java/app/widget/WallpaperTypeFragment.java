/*
 * A carousel page made through newInstance, which stores the position in the arguments so that a
 * page remade by the system still finds its wallpaper. The selected flag is kept in a field. It is
 * shown by scaling the root view, either when the view is created or when onPageSelected or
 * onPageUnselected changes the flag.
 */
package app.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.SplashItemBinding;
import app.core.SettingItem;

/**
 * One page of the splash's wallpaper carousel: the preview of SettingItem.wallpapers[position].
 * The selected page shows full size, the others smaller.
 */
public class WallpaperTypeFragment extends Fragment {
    private SplashItemBinding binding;
    /**
     * Not kept in the arguments, so a page remade by the system starts unselected.
     */
    private boolean selected;

    public static WallpaperTypeFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        WallpaperTypeFragment fragment = new WallpaperTypeFragment();
        fragment.setArguments(args);
        // The carousel opens on its first page.
        fragment.selected = position == 0;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SplashItemBinding.inflate(inflater, container, false);
        // The position must index SettingItem.wallpapers, 0 to 3; any other value throws.
        binding.ivPreview.setImageResource(SettingItem.wallpapers[requireArguments().getInt("position")]);
        showSelection();
        return binding.getRoot();
    }

    public void onPageSelected() {
        selected = true;
        showSelection();
    }

    public void onPageUnselected() {
        selected = false;
        showSelection();
    }

    private void showSelection() {
        // Before onCreateView the binding is null, so the flag is only stored and is applied once
        // the view exists.
        if (binding != null) {
            float scale = selected ? 1.0f : 0.9f;
            binding.getRoot().setScaleX(scale);
            binding.getRoot().setScaleY(scale);
        }
    }
}
