/*
 * Wraps the floating_view_center_ext_acc layout so callers reach its child views through final
 * fields instead of repeated id lookups. inflate builds the tree unattached, attaches it to the
 * parent only on request, and passes the root to bind; bind also accepts a tree inflated
 * elsewhere. bind casts the root, resolves six children by id in a fixed order, and then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. Apart
 * from these references, set once in the constructor, an instance holds no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingViewCenterExtAccBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind fills it from the root itself and not from a child
     * lookup.
     */
    public final ConstraintLayout container;

    private FloatingViewCenterExtAccBinding(ConstraintLayout rootView, ConstraintLayout container,
            Guideline guideline, ImageView hand, TextViewExt message, View background,
            View iconBackground0, View iconBackground1) {
        this.rootView = rootView;
        this.container = container;
        this.guideline = guideline;
        this.hand = hand;
        this.message = message;
        this.background = background;
        this.iconBackground0 = iconBackground0;
        this.iconBackground1 = iconBackground1;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form without a parent: the root gets no layout params from a parent and is never attached.
     */
    public static FloatingViewCenterExtAccBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatingViewCenterExtAccBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, even when the caller asks for it, so it still uses
        // parent for layout params but returns the layout's own root instead of parent; addView
        // then does the attaching. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.floating_view_center_ext_acc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingViewCenterExtAccBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            ConstraintLayout container;
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with a missing-view message.
            container = (ConstraintLayout) rootView;

            Guideline guideline;
            id = R.id.guideLine;
            // findChildViewById searches below the root and returns null when no descendant has
            // the id; a null leaves the block through break, skipping the remaining lookups and
            // the return.
            guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLine);
            if (guideline == null) {
                break missingId;
            }

            ImageView hand;
            id = R.id.ivHand;
            hand = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHand);
            if (hand == null) {
                break missingId;
            }

            TextViewExt message;
            id = R.id.tvMsg;
            message = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvMsg);
            if (message == null) {
                break missingId;
            }

            View background;
            id = R.id.viewBg;
            background = ViewBindings.findChildViewById(rootView, R.id.viewBg);
            if (background == null) {
                break missingId;
            }

            View iconBackground0;
            id = R.id.viewBgIcon0;
            iconBackground0 = ViewBindings.findChildViewById(rootView, R.id.viewBgIcon0);
            if (iconBackground0 == null) {
                break missingId;
            }

            View iconBackground1;
            id = R.id.viewBgIcon1;
            iconBackground1 = ViewBindings.findChildViewById(rootView, R.id.viewBgIcon1);
            if (iconBackground1 == null) {
                break missingId;
            }

            return new FloatingViewCenterExtAccBinding((ConstraintLayout) rootView, container,
                    guideline, hand, message, background, iconBackground0, iconBackground1);
        }
        // Reached only through a break, with id still holding the lookup that failed: if both
        // ivHand and tvMsg were absent, the search stops at ivHand and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final Guideline guideline;

    public final ImageView hand;

    public final TextViewExt message;

    public final View background;

    public final View iconBackground0;

    public final View iconBackground1;
}
