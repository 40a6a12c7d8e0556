/*
 * Binds one row of the touch_choose_app_item layout: an icon, a line view and a label inside a
 * RelativeLayout root. inflate creates the row, attaches it only when asked and passes it to bind,
 * which resolves the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class TouchChooseAppItemBinding {
    private final RelativeLayout rootView;

    public final ImageView icon;

    public final View line;

    private TouchChooseAppItemBinding(RelativeLayout rootView, ImageView icon, View line,
            TextViewExt label) {
        this.rootView = rootView;
        this.icon = icon;
        this.line = line;
        this.label = label;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate form here, so callers state the parent and attach flag; with the flag
     * false, parent may be null.
     */
    public static TouchChooseAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, which keeps the row root as the return value; addView then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.touch_choose_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TouchChooseAppItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            ImageView icon;
            id = R.id.ivIcon;
            icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (icon == null) {
                break missingId;
            }

            View line;
            id = R.id.line0;
            // line0 is kept as a plain View with no cast, so any widget type under this id is
            // accepted.
            line = ViewBindings.findChildViewById(rootView, R.id.line0);
            if (line == null) {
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
            return new TouchChooseAppItemBinding((RelativeLayout) rootView, icon, line, label);
        }
        // If only tvLabel is absent, id was last set to tvLabel after ivIcon and line0 were found,
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextViewExt label;
}
