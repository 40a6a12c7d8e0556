/*
 * Wraps one inflated popup row so callers get its image, its TextViewExt label and two plain views
 * as typed fields instead of searching by ID. inflate builds the row layout and passes the root to
 * bind. bind resolves each child once and gives the references to the private constructor, which
 * only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * The constructor is private and only bind calls it, so any instance a caller holds has all four
 * children present and non-null.
 */
public final class PopupAppItemRowBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextViewExt labelTv;

    @NonNull
    public final View line;

    @NonNull
    public final View secondLine;

    private PopupAppItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextViewExt labelTv,
            @NonNull View line, @NonNull View secondLine) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelTv = labelTv;
        this.line = line;
        this.secondLine = secondLine;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAppItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is forced to false even when attachToParent is set, because inflating
        // with attach true returns parent rather than the new root, and bind needs the root;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.popup_window_app_item_row, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppItemRowBinding bind(@NonNull View rootView) {
        // Looks up every required child in order; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivIcon;
            // If a view with this ID exists but is not an ImageView, the cast throws
            // ClassCastException instead of the missing-view exception.
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View secondLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextViewExt labelTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout; that cast is only reached after all four
            // children were found.
            return new PopupAppItemRowBinding((RelativeLayout) rootView, icon, labelTv, line, secondLine);
        }
        // This is reached only through a break, so id still holds the ID whose lookup returned
        // null. For example, a missing tvLabel yields a message ending in that ID's full resource
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
