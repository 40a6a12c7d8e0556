/*
 * Holds the single preview image of an item inflated from activity_splash_item_v3. inflate builds
 * the root, attaches it only on request and calls bind, which checks the one child and wraps it
 * together with the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class SplashItemBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPreview;

    private SplashItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's root; attaching with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_splash_item_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashItemBinding bind(@NonNull View rootView) {
        // With a single child there is no id to track, so the resource id is used directly. A
        // missing ivPreview yields a NullPointerException whose message ends in id/ivPreview.
        ImageView ivPreview = ViewBindings.findChildViewById(rootView, R.id.ivPreview);
        if (ivPreview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivPreview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new SplashItemBinding((RelativeLayout) rootView, ivPreview);
    }
}
