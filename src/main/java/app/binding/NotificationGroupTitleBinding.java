/*
 * Binds the notification_group_title layout: inflate builds it and bind resolves five child views
 * by id in a fixed order, returning a binding only when all of them are present. Unlike bindings
 * that cast their root, rootView stays a plain View, so a root of any view type can be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationGroupTitleBinding {
    /**
     * Kept as the uncast View passed to bind, so getRoot returns exactly that object and no root
     * type is enforced.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCollapse;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llShowLess;

    @NonNull
    public final TextViewExt tvAppName;

    @NonNull
    public final TextViewExt tvCollapse;

    private NotificationGroupTitleBinding(
            @NonNull final View rootView,
            @NonNull final ImageView ivCollapse,
            @NonNull final ImageView ivDelete,
            @NonNull final LinearLayout llShowLess,
            @NonNull final TextViewExt tvAppName,
            @NonNull final TextViewExt tvCollapse
    ) {
        this.rootView = rootView;
        this.ivCollapse = ivCollapse;
        this.ivDelete = ivDelete;
        this.llShowLess = llShowLess;
        this.tvAppName = tvAppName;
        this.tvCollapse = tvCollapse;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No single-argument overload exists here, so callers always supply a parent and an attach
     * flag. The inflater never attaches, and attachToRoot true needs a non-null parent for the
     * addView below.
     */
    @NonNull
    public static NotificationGroupTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        final View view = inflater.inflate(R.layout.notification_group_title, root, false);
        if (attachToRoot) root.addView(view);
        return NotificationGroupTitleBinding.bind(view);
    }

    @NonNull
    public static NotificationGroupTitleBinding bind(@NonNull final View root) {
        int id;
        // id holds the lookup in progress, and a null result ends the nesting with id unchanged.
        // If ivCollapse and ivDelete are found but llShowLess is not, the error names llShowLess's
        // resource.
        missingId: {
            id = R.id.ivCollapse;
            final ImageView ivCollapse = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivCollapse != null) {
                id = R.id.ivDelete;
                final ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivDelete != null) {
                    id = R.id.llShowLess;
                    final LinearLayout llShowLess = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (llShowLess != null) {
                        id = R.id.tvAppName;
                        final TextViewExt tvAppName = (TextViewExt) ViewBindings.findChildViewById(root, id);
                        if (tvAppName != null) {
                            id = R.id.tvCollapse;
                            final TextViewExt tvCollapse = (TextViewExt) ViewBindings.findChildViewById(root, id);
                            if (tvCollapse != null) {
                                // Reached only when all five lookups succeeded; the root is passed
                                // through without a cast.
                                return new NotificationGroupTitleBinding(root, ivCollapse, ivDelete, llShowLess, tvAppName, tvCollapse);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
