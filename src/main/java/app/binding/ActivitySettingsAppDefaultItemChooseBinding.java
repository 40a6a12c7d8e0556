/*
 * Holds typed references to the two child views of the activity_settings_app_default_item_choose
 * layout, so callers read the iv and tv fields instead of repeating view lookups. inflate builds
 * the view tree and passes its root to bind. bind resolves both IDs, or throws a
 * NullPointerException that names the first ID it could not find.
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

public final class ActivitySettingsAppDefaultItemChooseBinding {
    private final RelativeLayout rootView;

    public final ImageView iv;

    public final TextViewExt tv;

    private ActivitySettingsAppDefaultItemChooseBinding(RelativeLayout rootView, ImageView iv,
            TextViewExt tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsAppDefaultItemChooseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, and attach=false makes the
        // call return the new root rather than parent. Attaching is then done by hand below, so
        // attachToParent=true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_settings_app_default_item_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsAppDefaultItemChooseBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the ID that failed,
        // and the message after the block reports that ID.
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextViewExt tv = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ActivitySettingsAppDefaultItemChooseBinding((RelativeLayout) rootView, iv,
                    tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
