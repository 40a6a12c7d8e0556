/*
 * Binds the wallpaper_activity_item layout, whose RelativeLayout root must contain one ImageView
 * with id ivWallpaperNew. inflate creates the view and calls bind, which throws if that image is
 * absent and otherwise wraps the root and the image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class WallpaperActivityItem {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView newWallpaperBadge;

    private WallpaperActivityItem(@NonNull RelativeLayout rootView,
        @NonNull ImageView newWallpaperBadge) {
        this.rootView = rootView;
        this.newWallpaperBadge = newWallpaperBadge;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Only this three-argument inflate exists here, so callers always choose a parent and whether
     * to attach; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static WallpaperActivityItem inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpaper_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperActivityItem bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.ivWallpaperNew;
            ImageView newWallpaperBadge = ViewBindings.findChildViewById(rootView, id);
            if (newWallpaperBadge == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new WallpaperActivityItem((RelativeLayout) rootView, newWallpaperBadge);
        }
        // With a single lookup, the message can only name the ivWallpaperNew id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
