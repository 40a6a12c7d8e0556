/*
 * Binds the activity_search_location screen: six required child views under a RelativeLayout root,
 * among them a search input, a progress bar and a result list. Callers inflate with or without a
 * parent, and both paths end in bind. bind checks each child in order and either returns a
 * complete holder or throws with the resource name of the first child it could not find. The
 * container field is never looked up; it is the root view reused.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SearchLocationBinding {
    private final RelativeLayout root;
    @NonNull
    public final EditTextExt searchInput;
    @NonNull
    public final ImageView back;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextViewExt noData;

    private SearchLocationBinding(
        RelativeLayout root,
        EditTextExt searchInput,
        ImageView back,
        View divider,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        RelativeLayout container,
        TextViewExt noData
    ) {
        this.root = root;
        this.searchInput = searchInput;
        this.back = back;
        this.divider = divider;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.noData = noData;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLocationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes the layout params here. With attachToParent true and a null
        // parent, the addView call below is made on null, so a true flag needs a real parent.
        View root = inflater.inflate(R.layout.activity_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLocationBinding bind(@NonNull View rootView) {
        // id carries the most recent ID tried, so after a break it identifies the missing view.
        // For example, if ivBack is absent the block stops there, id is R.id.ivBack, and the error
        // text ends with its resource name in package:id/ivBack form.
        int id;
        missingId:
        {
            id = R.id.etSearch;
            EditTextExt searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.line0;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is made for container: it is the root itself, cast, so container and
            // getRoot() return the same view. A root that is not a RelativeLayout throws
            // ClassCastException here, before tvNoData is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tvNoData;
            TextViewExt noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            return new SearchLocationBinding((RelativeLayout) rootView, searchInput, back, divider,
                progressBar, recyclerView, container, noData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
