package core;

/**
 * An order to the touch panel: its action, whether it is shown, and after how many milliseconds.
 */
public class TouchPanelEvent {
    public final String action;
    public final boolean show;
    public final int delay;

    public TouchPanelEvent(String action) {
        this(action, false, 0);
    }

    public TouchPanelEvent(String action, boolean show, int delay) {
        this.action = action;
        this.show = show;
        this.delay = delay;
    }
}
