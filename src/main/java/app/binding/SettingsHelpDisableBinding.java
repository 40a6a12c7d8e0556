/*
 * Binds the activity_settings_help_disable_ls layout, exposing its action bar, back control, go
 * label, title and six numbered step labels as non-null typed fields. The inflate overloads create
 * the view and pass it to bind. bind resolves ten child views by id in a fixed order, and only
 * then casts the root to RelativeLayout and builds the instance. A missing id stops the sequence
 * and raises an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsHelpDisableBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Comes from R.id.activity_settings_help_disable_tvGo, not from an id named tvGo, so a missing
     * go label is reported under that longer resource name.
     */
    @NonNull
    public final TextViewExt tvGo;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RelativeLayout rlActionbar;

    /**
     * tvStep1 to tvStep6 are six separate fields from ids tvStep1 to tvStep6, looked up in
     * ascending order.
     */
    @NonNull
    public final TextViewExt tvStep1;

    @NonNull
    public final TextViewExt tvStep2;

    @NonNull
    public final TextViewExt tvStep3;

    @NonNull
    public final TextViewExt tvStep4;

    @NonNull
    public final TextViewExt tvStep5;

    @NonNull
    public final TextViewExt tvStep6;

    @NonNull
    public final TextViewExt tvTitle;

    /**
     * Eight parameters are TextViewExt, so the argument order in bind must match this list
     * exactly; a swapped pair would compile and bind the wrong labels.
     */
    private SettingsHelpDisableBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final TextViewExt tvGo,
            @NonNull final LinearLayout llBack,
            @NonNull final RelativeLayout rlActionbar,
            @NonNull final TextViewExt tvStep1,
            @NonNull final TextViewExt tvStep2,
            @NonNull final TextViewExt tvStep3,
            @NonNull final TextViewExt tvStep4,
            @NonNull final TextViewExt tvStep5,
            @NonNull final TextViewExt tvStep6,
            @NonNull final TextViewExt tvTitle
    ) {
        this.rootView = rootView;
        this.tvGo = tvGo;
        this.llBack = llBack;
        this.rlActionbar = rlActionbar;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvStep6 = tvStep6;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsHelpDisableBinding inflate(@NonNull final LayoutInflater inflater) {
        // Null parent and no attachment, so the view gets no parent-derived layout params.
        return SettingsHelpDisableBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsHelpDisableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The inflater never attaches; attachToRoot true relies on root being non-null for
        // addView.
        final View view = inflater.inflate(R.layout.activity_settings_help_disable_ls, root, false);
        if (attachToRoot) root.addView(view);
        return SettingsHelpDisableBinding.bind(view);
    }

    @NonNull
    public static SettingsHelpDisableBinding bind(@NonNull final View root) {
        int id;
        // id names the lookup in progress. With tvStep1 to tvStep3 present and tvStep4 absent, id
        // is R.id.tvStep4 when the nesting unwinds, and the message carries its resource name.
        missingId: {
            id = R.id.activity_settings_help_disable_tvGo;
            final TextViewExt tvGo = (TextViewExt) ViewBindings.findChildViewById(root, id);
            if (tvGo != null) {
                id = R.id.llBack;
                final LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (llBack != null) {
                    id = R.id.rlActionbar;
                    final RelativeLayout rlActionbar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (rlActionbar != null) {
                        id = R.id.tvStep1;
                        final TextViewExt tvStep1 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                        if (tvStep1 != null) {
                            id = R.id.tvStep2;
                            final TextViewExt tvStep2 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                            if (tvStep2 != null) {
                                id = R.id.tvStep3;
                                final TextViewExt tvStep3 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                if (tvStep3 != null) {
                                    id = R.id.tvStep4;
                                    final TextViewExt tvStep4 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                    if (tvStep4 != null) {
                                        id = R.id.tvStep5;
                                        final TextViewExt tvStep5 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                        if (tvStep5 != null) {
                                            id = R.id.tvStep6;
                                            final TextViewExt tvStep6 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                            if (tvStep6 != null) {
                                                id = R.id.tvTitle;
                                                final TextViewExt tvTitle = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                if (tvTitle != null) {
                                                    // The cast to RelativeLayout happens only here,
                                                    // after all ten lookups, so a wrong root type fails
                                                    // with ClassCastException rather than the
                                                    // missing-view exception.
                                                    return new SettingsHelpDisableBinding((RelativeLayout) root, tvGo, llBack,
                                                            rlActionbar, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the int id back to its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
