/*
 * Wraps the floating_view_help_ext layout, whose root must be a LinearLayout, and holds its three
 * step text views in final fields. inflate and inflateWithParent build the tree and pass it to
 * bind, which looks up tvStep1, tvStep2 and tvStep3 in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingHelpBinding {
    private final LinearLayout rootView;

    /**
     * Holds the view with id tvStep1; the other two follow the same numbering.
     */
    public final TextViewExt stepOneText;

    public final TextViewExt stepTwoText;

    public final TextViewExt stepThreeText;

    private FloatingHelpBinding(LinearLayout rootView, TextViewExt tvStep1, TextViewExt tvStep2,
                                TextViewExt tvStep3) {
        this.rootView = rootView;
        this.stepOneText = tvStep1;
        this.stepTwoText = tvStep2;
        this.stepThreeText = tvStep3;
    }

    /**
     * Returns only when all three ids resolve; with tvStep2 and tvStep3 both absent, the message
     * names tvStep2 because it is checked first.
     */
    public static FloatingHelpBinding bind(View view) {
        int id;
        id = R.id.tvStep1;
        TextViewExt tvStep1 = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (tvStep1 == null) {
            return handleError(view, id);
        }
        id = R.id.tvStep2;
        TextViewExt tvStep2 = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (tvStep2 == null) {
            return handleError(view, id);
        }
        id = R.id.tvStep3;
        TextViewExt tvStep3 = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (tvStep3 == null) {
            return handleError(view, id);
        }
        return new FloatingHelpBinding((LinearLayout) view, tvStep1, tvStep2,
                tvStep3
        );
    }

    // Always throws; the return type only lets callers write "return handleError(...)".
    private static FloatingHelpBinding handleError(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FloatingHelpBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static FloatingHelpBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.floating_view_help_ext, parent, false);
        // parent must be non-null when attachToParent is true; the view is added before bind, so
        // it stays in the parent even if bind throws.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
