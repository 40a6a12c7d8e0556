package app.events;

/**
 * Receives what is posted on the EventBus.
 */
public interface EventListener {
    void onEvent(Object event);
}
