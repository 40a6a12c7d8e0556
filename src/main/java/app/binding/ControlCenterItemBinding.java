/*
 * Holds typed references to the views of one row built from activity_settings_control_center_item:
 * three images, a divider view and a name text. Callers reach them through fields instead of
 * repeated id lookups. inflate always inflates with attachToRoot false, adds the result to the
 * parent itself when asked, and then hands the row's root to bind. bind finds each child by id and
 * either builds the holder or throws, naming the first id it could not find.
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

public final class ControlCenterItemBinding {
    /**
     * The row's root, returned by getRoot; bind fills it by casting the given view, so the layout
     * root must be a RelativeLayout or bind throws ClassCastException.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMove;

    @NonNull
    public final View line0;

    @NonNull
    public final TextViewExt tvName;

    /**
     * Private so that instances come only from bind, after every view has passed its null check.
     */
    private ControlCenterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAction,
            @NonNull ImageView ivIcon, @NonNull ImageView ivMove, @NonNull View line0,
            @NonNull TextViewExt tvName) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivIcon = ivIcon;
        this.ivMove = ivMove;
        this.line0 = line0;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching, so bind receives the row's own root rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_settings_control_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlCenterItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the id that was not found; for example, a missing tvName leaves id =
        // R.id.tvName.
        missingId: {
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivMove;
            ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.line0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewExt tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ControlCenterItemBinding((RelativeLayout) rootView, ivAction, ivIcon, ivMove,
                    line0, tvName);
        }
        // Reached only by a break; getResourceName renders the id as package:type/name text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
