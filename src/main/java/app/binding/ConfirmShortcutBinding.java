/*
 * Wraps the views of the activity_confirm_shortcut layout in one object, so callers get typed,
 * non-null references without repeating lookups. Either inflate overload creates the layout and
 * hands the new view to bind, or a caller passes an already inflated view straight to bind. bind
 * fetches each child by id in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ConfirmShortcutBinding {

    /**
     * Same object as root: bind passes the cast layout for both, so getRootView and the public
     * root field refer to one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivPreviewWidget;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextViewExt tvAdd;

    @NonNull
    public final TextViewExt tvCancel;

    @NonNull
    public final TextViewExt tvLabel;

    @NonNull
    public final TextViewExt tvTitle;

    private ConfirmShortcutBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final FrameLayout root,
            @NonNull final ImageView ivIcon,
            @NonNull final ImageView ivPreviewWidget,
            @NonNull final LinearLayout llContent,
            @NonNull final TextViewExt tvAdd,
            @NonNull final TextViewExt tvCancel,
            @NonNull final TextViewExt tvLabel,
            @NonNull final TextViewExt tvTitle
    ) {
        this.rootView = rootView;
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivPreviewWidget = ivPreviewWidget;
        this.llContent = llContent;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ConfirmShortcutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the view is built without
        // parent-derived layout params and is returned detached.
        return ConfirmShortcutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmShortcutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The inflater is always told not to attach, so a non-null root only supplies layout
        // params. Attachment happens only through the explicit addView below, which needs a
        // non-null root when attachToRoot is true.
        final View view = inflater.inflate(R.layout.activity_confirm_shortcut, root, false);
        if (attachToRoot) root.addView(view);
        return ConfirmShortcutBinding.bind(view);
    }

    @NonNull
    public static ConfirmShortcutBinding bind(@NonNull final View root) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any id is checked.
        final FrameLayout rootLayout = (FrameLayout) root;
        int id;
        // id holds the id of the lookup in progress. When a lookup returns null, the nesting
        // unwinds to the throw with id still set. For example, if ivIcon is found but
        // ivPreviewWidget is not, the exception names ivPreviewWidget's resource.
        missingId: {
            id = R.id.ivIcon;
            final ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivIcon != null) {
                id = R.id.ivPreviewWidget;
                final ImageView ivPreviewWidget = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivPreviewWidget != null) {
                    id = R.id.llContent;
                    final LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (llContent != null) {
                        id = R.id.tvAdd;
                        final TextViewExt tvAdd = (TextViewExt) ViewBindings.findChildViewById(root, id);
                        if (tvAdd != null) {
                            id = R.id.tvCancel;
                            final TextViewExt tvCancel = (TextViewExt) ViewBindings.findChildViewById(root, id);
                            if (tvCancel != null) {
                                id = R.id.tvLabel;
                                final TextViewExt tvLabel = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                if (tvLabel != null) {
                                    id = R.id.tvTitle;
                                    final TextViewExt tvTitle = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                    if (tvTitle != null) {
                                        return new ConfirmShortcutBinding(rootLayout, rootLayout, ivIcon, ivPreviewWidget,
                                                llContent, tvAdd, tvCancel, tvLabel, tvTitle);
                                    }
                                }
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
