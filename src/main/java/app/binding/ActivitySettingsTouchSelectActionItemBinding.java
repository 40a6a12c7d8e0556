/*
 * Holds typed references to the three child views of the
 * activity_settings_touch_select_action_item layout, whose root is a LinearLayout. inflate offers
 * only the parent-taking form and passes the new root to bind. bind resolves ivCheck, line and
 * tvName in that order, or throws a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsTouchSelectActionItemBinding {
    private final LinearLayout rootView;

    public final ImageView ivCheck;

    /**
     * Typed as plain View, so bind stores the view found for R.id.line without a cast, and any
     * view class is accepted there.
     */
    public final View line;

    public final TextViewExt tvName;

    private ActivitySettingsTouchSelectActionItemBinding(LinearLayout rootView, ImageView ivCheck,
            View line, TextViewExt tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.line = line;
        this.tvName = tvName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsTouchSelectActionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent for layout params but not asked to attach, so it returns
        // the item root itself.
        View root = inflater.inflate(R.layout.activity_settings_touch_select_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsTouchSelectActionItemBinding bind(View rootView) {
        int id;
        // A break leaves id on the ID that failed, and the message after the block names it.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewExt tvName = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root comes last, so a non-LinearLayout root fails with
            // ClassCastException only once all three children have been found.
            return new ActivitySettingsTouchSelectActionItemBinding((LinearLayout) rootView,
                    ivCheck, line, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
