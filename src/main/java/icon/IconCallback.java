package icon;

import android.graphics.drawable.Drawable;

/**
 * Receives an app icon loaded off the main thread.
 */
public interface IconCallback {
    void onIconLoaded(Drawable drawable);
}
