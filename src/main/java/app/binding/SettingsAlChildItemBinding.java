/*
 * Binds one row of the activity_settings_al_child_item layout: an icon, a label and a delete image
 * inside a RelativeLayout root. inflate creates the row and passes it to bind, which looks up the
 * three children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsAlChildItemBinding {
    private final RelativeLayout rootView;

    public final ImageView delete;

    public final ImageView icon;

    public final TextViewExt label;

    private SettingsAlChildItemBinding(RelativeLayout rootView, ImageView delete, ImageView icon,
            TextViewExt label) {
        this.rootView = rootView;
        this.delete = delete;
        this.icon = icon;
        this.label = label;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate is offered, so callers always state parent and the attach
     * flag; with the flag false, parent may be null and the row then gets no layout params from a
     * parent.
     */
    public static SettingsAlChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the row root even when attaching; addView
        // attaches it afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings_al_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsAlChildItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            ImageView delete;
            id = R.id.ivDelete;
            delete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (delete == null) {
                break missingId;
            }

            ImageView icon;
            id = R.id.ivIcon;
            icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (icon == null) {
                break missingId;
            }

            TextViewExt label;
            id = R.id.tvLabel;
            label = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
            if (label == null) {
                break missingId;
            }

            // The root cast comes after all three lookups, so a missing child is reported before a
            // wrong root type would raise ClassCastException.
            return new SettingsAlChildItemBinding((RelativeLayout) rootView, delete, icon, label);
        }
        // If ivDelete is present but ivIcon is absent, id was last set to ivIcon, so that is the
        // name reported and tvLabel is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
