/*
 * Shows one AppWidgetProviderInfo, which may arrive before or after the view exists. setWidgetInfo
 * stores it and redraws only when a binding is present, and onCreateView shows whatever was stored
 * earlier.
 */
package app.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.WidgetPreviewBinding;

/**
 * One page of a widget pager: the widget's preview picture (its icon when it has none) and its
 * label.
 */
public class WidgetFragment extends Fragment {
    private AppWidgetProviderInfo widgetInfo;
    private WidgetPreviewBinding binding;

    public void setWidgetInfo(AppWidgetProviderInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
        if (binding != null) show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WidgetPreviewBinding.inflate(inflater, container, false);
        show();
        return binding.getRoot();
    }

    private void show() {
        // Nothing is drawn until both the info and an attached context exist.
        if (widgetInfo == null || getContext() == null) return;
        // Loads the pictures at the screen's own density, so they are not scaled up or down from a
        // different one.
        int density = getResources().getDisplayMetrics().densityDpi;
        android.graphics.drawable.Drawable preview = widgetInfo.loadPreviewImage(getContext(), density);
        // Widgets without a preview image fall back to their icon.
        binding.preview.setImageDrawable(preview != null ? preview : widgetInfo.loadIcon(getContext(), density));
        binding.label.setText(widgetInfo.loadLabel(getContext().getPackageManager()));
    }
}
