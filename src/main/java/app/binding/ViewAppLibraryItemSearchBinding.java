/*
 * Holds typed references to the five child views of the view_app_library_item_search layout, whose
 * root is a LinearLayout. Only the parent-taking inflate exists. It builds the tree and passes the
 * root to bind, which resolves ivIcon, line0, rlApp, tvHeader and tvLabel in that order. If any of
 * these is absent, bind throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ViewAppLibraryItemSearchBinding {
    private final LinearLayout rootView;

    public final ImageView ivIcon;

    /**
     * Typed as plain View, so the view found for R.id.line0 is stored without a cast, whatever its
     * class.
     */
    public final View line0;

    public final RelativeLayout rlApp;

    public final TextViewExt tvHeader;

    public final TextViewExt tvLabel;

    private ViewAppLibraryItemSearchBinding(LinearLayout rootView, ImageView ivIcon, View line0,
            RelativeLayout rlApp, TextViewExt tvHeader, TextViewExt tvLabel) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.line0 = line0;
        this.rlApp = rlApp;
        this.tvHeader = tvHeader;
        this.tvLabel = tvLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAppLibraryItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params while attach=false keeps the inflater from adding the
        // view. The returned root is attached below only when asked.
        View root = inflater.inflate(R.layout.view_app_library_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAppLibraryItemSearchBinding bind(View rootView) {
        int id;
        // id is updated before each lookup. A break leaves it on the ID that failed, and that ID
        // goes into the message after the block.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.rlApp;
            RelativeLayout rlApp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlApp == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextViewExt tvHeader = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextViewExt tvLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups pass, so a wrong root
            // class fails with ClassCastException rather than the missing-ID error.
            return new ViewAppLibraryItemSearchBinding((LinearLayout) rootView, ivIcon, line0, rlApp, tvHeader, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
