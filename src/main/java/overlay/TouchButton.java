package overlay;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppPreferences;
import util.TimeFormat;

/**
 * The floating touch button, where the touch settings placed it. A tap, double tap and long press
 * run the actions chosen for them (slots 0, 1 and 2; a tap opens the touch panel by default).
 */
public class TouchButton extends View {
    private final OverlayService service;
    private Runnable pendingTap;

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

    public void show() {
        int size = TimeFormat.dpToPx(service, 56);
        WindowManager.LayoutParams params = OverlayService.layoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = AppPreferences.getInstance().getTouchPositionX();
        params.y = AppPreferences.getInstance().getTouchPositionY();
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        service.addOverlay(this, params);
    }
}
