package overlay;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.ViewLockScreenBinding;
import app.core.AlertDialogFactory;
import util.TimeFormat;

/**
 * The lock screen drawn when the screen goes off, over the lock-screen wallpaper in use: time, date
 * and the notifications (the last 15 minutes one by one, older ones by app). A swipe up from the
 * bottom unlocks it.
 */
public class LockScreen {
    public final ViewLockScreenBinding binding;
    public final NotificationPanel panel;
    private float downY;

    public LockScreen(OverlayService service) {
        binding = ViewLockScreenBinding.inflate(LayoutInflater.from(service));
        panel = new NotificationPanel(binding.rcView, true, service::unLockScreen);
        binding.viewBg.setImageBitmap(AlertDialogFactory.getWallpaperBitmap(service, Application.getInstance().getDatabase().getWallpaper()));
        binding.viewBottom.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    && downY - event.getRawY() > TimeFormat.dpToPx(service, 100)) {
                service.unLockScreen();
            }
            return true;
        });
    }
}
