/*
 * Holds typed references to the views of the floating_view_request_default layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves five child IDs in order and also exposes the root as the container field. A missing ID
 * stops bind with a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingViewRequestDefaultBinding {
    private final RelativeLayout rootView;

    public final CardView cvContent;

    public final ImageView ivBanner;

    public final TextViewExt tvMsg;

    public final ImageView ivClose;

    /**
     * Not found by ID: it is the root view itself, the same object getRoot returns.
     */
    public final RelativeLayout container;

    public final TextViewExt tvOk;

    public final TextViewExt tvTitle;

    private FloatingViewRequestDefaultBinding(RelativeLayout rootView, CardView cvContent,
            ImageView ivBanner, TextViewExt tvMsg, ImageView ivClose, RelativeLayout container,
            TextViewExt tvOk, TextViewExt tvTitle) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.ivBanner = ivBanner;
        this.tvMsg = tvMsg;
        this.ivClose = ivClose;
        this.container = container;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FloatingViewRequestDefaultBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored at inflation and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static FloatingViewRequestDefaultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.floating_view_request_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingViewRequestDefaultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvContent;
            CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            // This ID and the next carry the layout name as a prefix, and the field names drop it.
            // The prefix is what keeps them apart from IDs of the same short name used in other
            // layouts.
            id = R.id.floating_view_request_default_ivBanner;
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.floating_view_request_default_tvMsg;
            TextViewExt tvMsg = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup takes place for container, so id keeps R.id.ivClose here. The next step
            // reassigns it before any break, so the error reporting is unaffected.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tvOk;
            TextViewExt tvOk = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt tvTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as container.
            return new FloatingViewRequestDefaultBinding((RelativeLayout) rootView, cvContent,
                    ivBanner, tvMsg, ivClose, container, tvOk, tvTitle);
        }
        // Example: if tvOk is absent, id is R.id.tvOk, and the message reads as the prefix
        // followed by a name in the form package:id/tvOk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
