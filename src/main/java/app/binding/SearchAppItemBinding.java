/*
 * Typed view holder for one search result row inflated from home_search_applications_item, holding
 * an AppItemViewTiny, its icon container and a label. The one-argument inflate delegates with no
 * parent and no attaching. The three-argument form inflates, attaches the row only on request, and
 * passes its root to bind. bind resolves the three children by id in a fixed order, or throws
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SearchAppItemBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final AppItemViewTiny appItemViewTiny;

    @NonNull
    public final RelativeLayout rlIcon;

    @NonNull
    public final TextViewExt tvLabel;

    private SearchAppItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppItemViewTiny appItemViewTiny, @NonNull RelativeLayout rlIcon,
            @NonNull TextViewExt tvLabel) {
        this.rootView = rootView;
        this.appItemViewTiny = appItemViewTiny;
        this.rlIcon = rlIcon;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build params from, so the root's
        // layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the call returns the row's root, which is what bind
        // expects. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_search_applications_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAppItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each step stores its id before searching, so the order decides what is reported: if both
        // rlIcon and tvLabel are absent, the message names rlIcon.
        missingId: {
            id = R.id.appItemViewTiny;
            AppItemViewTiny appItemViewTiny = ViewBindings.findChildViewById(rootView, id);
            if (appItemViewTiny == null) {
                break missingId;
            }

            id = R.id.rlIcon;
            RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlIcon == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextViewExt tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // All three lookups succeeded; the root cast is the last check and throws
            // ClassCastException for a root that is not a RelativeLayout.
            return new SearchAppItemBinding((RelativeLayout) rootView, appItemViewTiny, rlIcon,
                    tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
