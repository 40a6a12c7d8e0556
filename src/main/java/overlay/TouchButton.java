/*
 * A draggable overlay view whose tap, double tap and long press pass the action stored for slot 0,
 * 1 or 2 to TouchPanel.runAction. onTouchEvent tells drags from taps: once the finger moves beyond
 * the touch slop, it moves the window and consumes the rest of the gesture, so no click fires.
 * Otherwise the events go to View's own click and long-click handling. show must add the window
 * before any touch arrives, because onTouchEvent casts the layout params to window params.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppPreferences;
import util.TimeFormat;

/**
 * The floating touch button, where the touch settings placed it. A tap, double tap and long press
 * run the actions chosen for them (slots 0, 1 and 2; a tap opens the touch panel by default). A
 * finger drags it; let go, it moves to the nearer side and keeps its place as the settings say.
 */
public class TouchButton extends View {
    private final OverlayService service;
    /**
     * Set only while a first tap waits, for up to the double-tap timeout, for a possible second
     * tap.
     */
    private Runnable pendingTap;
    private float downX, downY;
    /**
     * Window position at ACTION_DOWN; each move during a drag is applied as an offset from it.
     */
    private int startX, startY;
    private boolean dragging;

    public TouchButton(OverlayService service) {
        super(service);
        this.service = service;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.DKGRAY);
        circle.setStroke(TimeFormat.dpToPx(service, 4), Color.LTGRAY);
        setBackground(circle);
        setAlpha(AppPreferences.getInstance().getTouchAlpha() / 100f);
        setOnClickListener(v -> onTap());
        setOnLongClickListener(v -> {
            TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(2));
            return true;
        });
    }

    /**
     * With an action chosen for a double tap, a tap waits to see whether a second one follows.
     */
    private void onTap() {
        // A second tap arrived in time, so the delayed single-tap action is cancelled and the
        // double-tap action runs instead.
        if (pendingTap != null) {
            removeCallbacks(pendingTap);
            pendingTap = null;
            TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(1));
        } else if (AppPreferences.getInstance().getTouchCustomAction(1) == 0) {
            TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(0));
        } else {
            pendingTap = () -> {
                pendingTap = null;
                TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(0));
            };
            postDelayed(pendingTap, ViewConfiguration.getDoubleTapTimeout());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        // These are computed before the DOWN branch, so on ACTION_DOWN they use the previous
        // gesture's start and are not used.
        int dx = (int) (event.getRawX() - downX), dy = (int) (event.getRawY() - downY);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            startX = params.x;
            startY = params.y;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
            if (!dragging) {
                // Starting a drag cancels the pending long press and clears the pressed state, so
                // neither of them fires.
                cancelLongPress();
                setPressed(false);
            }
            dragging = true;
            moveTo(params, startX + dx, startY + dy);
            return true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            AppPreferences prefs = AppPreferences.getInstance();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            if (prefs.isTouchMoveToEdge())
                moveTo(params, params.x + params.width / 2 < screenWidth / 2 ? 0 : screenWidth - params.width, params.y);
            if (prefs.isTouchSavePosition()) {
                prefs.setTouchPositionX(params.x);
                prefs.setTouchPositionY(params.y);
            }
            // Returning true keeps the release of a drag away from View, so the click listener
            // never fires for it.
            return true;
        }
        // Down events, moves within the slop and releases without a drag go to View, which drives
        // the click and long-click listeners.
        return super.onTouchEvent(event);
    }

    private void moveTo(WindowManager.LayoutParams params, int x, int y) {
        params.x = x;
        params.y = y;
        ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
    }

    public void show() {
        int size = TimeFormat.dpToPx(service, 56);
        WindowManager.LayoutParams params = OverlayService.layoutParams(size, size);
        // Top-start gravity makes x and y offsets from the screen's top-left corner, matching the
        // edge snap and the saved position.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = AppPreferences.getInstance().getTouchPositionX();
        params.y = AppPreferences.getInstance().getTouchPositionY();
        // Not focusable, so the button takes no key input away from the app beneath it.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        service.addOverlay(this, params);
    }
}
