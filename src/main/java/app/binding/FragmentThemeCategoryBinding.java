/*
 * Wraps the fragment_theme_category layout, a RelativeLayout root holding one RecyclerView.
 * inflate builds the tree, and bind either finds rcView or throws a NullPointerException naming
 * its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentThemeCategoryBinding {
    private final RelativeLayout rootView;

    public final RecyclerView rcView;

    private FragmentThemeCategoryBinding(RelativeLayout rootView, RecyclerView rcView) {
        this.rootView = rootView;
        this.rcView = rcView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentThemeCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach=false makes the inflater return the root itself, with parent used only for layout
        // params. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_theme_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup there is no label block: R.id.rcView is passed straight to
     * getResourceName when the view is missing.
     */
    public static FragmentThemeCategoryBinding bind(View rootView) {
        RecyclerView rcView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcView);
        if (rcView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rcView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentThemeCategoryBinding((RelativeLayout) rootView, rcView);
    }
}
