package overlay;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppPreferences;
import util.TimeFormat;

/**
 * The floating touch button, where the touch settings placed it. A tap runs the action chosen for
 * a tap (slot 0, by default the touch panel), a long press the one for a long press (slot 2).
 */
public class TouchButton extends View {
    private final OverlayService service;

    public TouchButton(OverlayService service) {
        super(service);
        this.service = service;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.DKGRAY);
        circle.setStroke(TimeFormat.dpToPx(service, 4), Color.LTGRAY);
        setBackground(circle);
        setAlpha(AppPreferences.getInstance().getTouchAlpha() / 100f);
        setOnClickListener(v -> TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(0)));
        setOnLongClickListener(v -> {
            TouchPanel.runAction(service, AppPreferences.getInstance().getTouchCustomAction(2));
            return true;
        });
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
