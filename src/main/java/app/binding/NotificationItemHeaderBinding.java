/*
 * Binds notification_item_header, whose root view is itself the NHeader, so root and header always
 * hold the same object and no child lookup is needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.widget.NHeader;
import com.launcher.launcher2022.R;

public final class NotificationItemHeaderBinding {
    private final NHeader root;
    @NonNull
    public final NHeader header;

    private NotificationItemHeaderBinding(
        NHeader root,
        NHeader header
    ) {
        this.root = root;
        this.header = header;
    }

    @NonNull
    public NHeader getRoot() {
        return root;
    }

    @NonNull
    public static NotificationItemHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.notification_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemHeaderBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null rootView would pass both
        // casts and yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not an NHeader.
        NHeader header = (NHeader) rootView;

        return new NotificationItemHeaderBinding(
            (NHeader) rootView,
            header
        );
    }
}
