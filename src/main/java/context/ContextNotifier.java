/*
 * Holds the latest Context and pushes it to registered listeners; a listener added after a
 * dispatch receives the stored context at once. clearContext only forgets it, so listeners added
 * afterwards get nothing until the next dispatch.
 */
package context;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class ContextNotifier {

    private volatile Context context;
    /**
     * Copy-on-write lets listeners be added during a dispatch; a duplicate listener is kept once.
     */
    private final Set listeners = new CopyOnWriteArraySet();

    public final void addListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context current = context;
        if (current != null) {
            listener.onContextChanged(current);
        }
        listeners.add(listener);
    }

    public final void clearContext() {
        context = null;
    }

    public final void dispatchContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        for (ContextListener listener : (Set<ContextListener>) listeners) {
            listener.onContextChanged(context);
        }
    }
}
