package context;

import android.content.Context;

/**
 * Hears the Context that a ContextNotifier dispatches.
 */
public interface ContextListener {

    void onContextChanged(Context context);
}
