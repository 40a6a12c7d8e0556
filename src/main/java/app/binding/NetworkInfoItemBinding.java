/*
 * Wraps an already inflated row whose root is a LinearLayout and exposes its signal image and two
 * text views through final fields. bind looks up the children by id and builds the holder, or
 * throws a NullPointerException naming the first id it could not find; the root also serves as the
 * main field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NetworkInfoItemBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSignal;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextViewExt tvMobileData;

    @NonNull
    public final TextViewExt tvNetwork;

    private NetworkInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignal,
            @NonNull LinearLayout main, @NonNull TextViewExt tvMobileData,
            @NonNull TextViewExt tvNetwork) {
        this.rootView = rootView;
        this.ivSignal = ivSignal;
        this.main = main;
        this.tvMobileData = tvMobileData;
        this.tvNetwork = tvNetwork;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkInfoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in field order, so if both ivSignal and tvNetwork are absent, the message
        // names ivSignal.
        missingId: {
            id = R.id.ivSignal;
            ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivSignal == null) {
                break missingId;
            }

            // main is the root itself, so it comes from a cast rather than a lookup, because
            // findChildViewById searches only below the root. A root of another type fails here
            // with ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tvMobileData;
            TextViewExt tvMobileData = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileData == null) {
                break missingId;
            }

            id = R.id.tvNetwork;
            TextViewExt tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            return new NetworkInfoItemBinding((LinearLayout) rootView, ivSignal, main,
                    tvMobileData, tvNetwork);
        }
        // Reached only by a break, with id naming the lookup that failed; for example, it is
        // R.id.tvNetwork when the first two lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
