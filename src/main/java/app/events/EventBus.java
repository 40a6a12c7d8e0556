package app.events;

import android.app.Activity;

/**
 * One listener at a time (the screen in front registers itself); posts reach it on the caller's
 * thread.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private EventListener listener;
    private EventListener serviceListener;

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void register(Object owner, EventListener listener) {
        this.listener = listener;
    }

    public synchronized void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * The overlay service's listener, told of every post beside the screen's.
     */
    public synchronized void setServiceListener(EventListener listener) {
        serviceListener = listener;
    }

    public void post(Object event) {
        EventListener l, s;
        synchronized (this) {
            l = listener;
            s = serviceListener;
        }
        if (l != null) {
            l.onEvent(event);
        }
        if (s != null) {
            s.onEvent(event);
        }
    }

    /**
     * Nothing in the app intercepts an event before its screen opens, so the caller goes on.
     */
    public boolean handle(Activity activity, Object event) {
        return false;
    }

    /**
     * A screen opened for result came back: the listener is told with no payload.
     */
    public void onResult() {
        post(null);
    }
}
