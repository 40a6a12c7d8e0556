/*
 * Wraps one inflated activity_settings_hide_apps_item view and exposes its icon image and label
 * text view as final fields, so callers reach them without repeated lookups. Every instance is
 * built by bind, which either finds both children and builds the holder or throws naming the first
 * missing ID. inflate only creates the view and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class HideAppsItemBinding {
    private final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextViewExt label;

    private HideAppsItemBinding(
        RelativeLayout root,
        ImageView icon,
        TextViewExt label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HideAppsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // leaving the view detached. Attaching is done by hand on the next lines, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_settings_hide_apps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HideAppsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found; a
        // layout lacking tvLabel ends with id equal to R.id.tvLabel.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextViewExt label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new HideAppsItemBinding((RelativeLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
