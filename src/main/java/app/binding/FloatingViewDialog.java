/*
 * Binds the floating_view_dialog layout: inflate creates the view tree, and bind collects the card
 * and the five text views under its root, failing on the first one it cannot find. The object
 * holds only these final references, and each bind call finds them again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingViewDialog {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final TextViewExt disableText;

    @NonNull
    public final TextViewExt messageText;

    @NonNull
    public final TextViewExt noText;

    @NonNull
    public final TextViewExt titleText;

    @NonNull
    public final TextViewExt yesText;

    /**
     * Five of the six child parameters are TextViewExt, so argument order is checked only by
     * position; a swap compiles and binds the wrong text view.
     */
    private FloatingViewDialog(@NonNull RelativeLayout rootView, @NonNull CardView contentCard,
        @NonNull TextViewExt disableText, @NonNull TextViewExt messageText,
        @NonNull TextViewExt noText, @NonNull TextViewExt titleText, @NonNull TextViewExt yesText) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.disableText = disableText;
        this.messageText = messageText;
        this.noText = noText;
        this.titleText = titleText;
        this.yesText = yesText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingViewDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingViewDialog inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters, false keeps the inflated root as the return value,
        // and attachment is done separately below with a parent that must be non-null.
        View root = inflater.inflate(R.layout.floating_view_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id the error names: if tvNo and tvYes are both absent, the search
     * stops at tvNo and only that name appears.
     */
    @NonNull
    public static FloatingViewDialog bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.cvContent;
            CardView contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.tvDisable;
            TextViewExt disableText = ViewBindings.findChildViewById(rootView, id);
            if (disableText == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextViewExt messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextViewExt noText = ViewBindings.findChildViewById(rootView, id);
            if (noText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextViewExt yesText = ViewBindings.findChildViewById(rootView, id);
            if (yesText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout's top view is not a RelativeLayout.
            return new FloatingViewDialog((RelativeLayout) rootView, contentCard, disableText,
                messageText, noText, titleText, yesText);
        }
        // A missing view ends in a NullPointerException rather than a null field, which is what
        // keeps every public field non-null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
