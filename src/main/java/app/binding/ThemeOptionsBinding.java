/*
 * Binds a LinearLayout holding two ThemeBackground views and two text views, one pair under the
 * Clear IDs and one under the Options IDs. Only bind is offered, so the caller must already have
 * an inflated view. bind finds the four children and passes them to the constructor, which stores
 * them under delete and option field names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ThemeOptionsBinding {
    private final LinearLayout root;
    @NonNull
    public final ThemeBackground deleteBg;
    @NonNull
    public final ThemeBackground optionBg;
    @NonNull
    public final TextViewExt deleteText;
    @NonNull
    public final TextViewExt optionText;

    /**
     * Parameters arrive in the order clear background, options background, clear text, options
     * text. The clear values land in the delete fields; both pairs share types, so swapped
     * arguments would cross them silently.
     */
    private ThemeOptionsBinding(
        LinearLayout root,
        ThemeBackground clearBg,
        ThemeBackground optionsBg,
        TextViewExt clearText,
        TextViewExt optionsText
    ) {
        this.root = root;
        this.deleteBg = clearBg;
        this.optionBg = optionsBg;
        this.deleteText = clearText;
        this.optionText = optionsText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThemeOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.themeBgClear;
            ThemeBackground clearBg = ViewBindings.findChildViewById(rootView, id);
            if (clearBg == null) {
                break missingId;
            }

            id = R.id.themeBgOptions;
            ThemeBackground optionsBg = ViewBindings.findChildViewById(rootView, id);
            if (optionsBg == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextViewExt clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.tvOptions;
            TextViewExt optionsText = ViewBindings.findChildViewById(rootView, id);
            if (optionsText == null) {
                break missingId;
            }

            return new ThemeOptionsBinding((LinearLayout) rootView, clearBg, optionsBg, clearText,
                optionsText);
        }
        // Reached only through a break. Using the resource name means a layout that drops
        // tvOptions is reported by that name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
