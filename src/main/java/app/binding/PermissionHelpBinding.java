/*
 * Holds the icon and three step text views of the view_permission_help layout, rooted in a
 * RelativeLayout. The one-argument inflate delegates with no parent and no attaching, and the
 * three-argument inflate creates the view. bind then resolves the four children in a fixed order
 * and returns a holder only when every one of them is present.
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

public final class PermissionHelpBinding {
    private final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextViewExt step1;
    @NonNull
    public final TextViewExt step1Ext;
    @NonNull
    public final TextViewExt step2;

    private PermissionHelpBinding(
        RelativeLayout root,
        ImageView icon,
        TextViewExt step1,
        TextViewExt step1Ext,
        TextViewExt step2
    ) {
        this.root = root;
        this.icon = icon;
        this.step1 = step1;
        this.step1Ext = step1Ext;
        this.step2 = step2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params for the root
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_permission_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionHelpBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, step1, step1Ext, step2. The first one that returns null
        // breaks out with id still set to its ID, so only that view is reported even if later ones
        // are missing too.
        missingId:
        {
            id = R.id.view_permission_help_ivIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.view_permission_help_tvStep1;
            TextViewExt step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.view_permission_help_tvStep1_ext;
            TextViewExt step1Ext = ViewBindings.findChildViewById(rootView, id);
            if (step1Ext == null) {
                break missingId;
            }

            id = R.id.view_permission_help_tvStep2;
            TextViewExt step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new PermissionHelpBinding((RelativeLayout) rootView, icon, step1, step1Ext, step2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
