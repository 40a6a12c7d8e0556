package overlay;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;

import app.binding.ViewLockScreenBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import util.TimeFormat;

/**
 * The lock screen drawn when the screen goes off, over the lock-screen wallpaper in use: time, date
 * and the notifications (the last 15 minutes one by one, older ones by app). A swipe up from the
 * bottom unlocks it; with security on it first asks for the passcode on the keypad (style 0) or the
 * pattern grid (style 1), and unlocks only on a match.
 */
public class LockScreen {
    public final ViewLockScreenBinding binding;
    public final NotificationPanel panel;
    private final OverlayService service;
    private float downY;
    /** The tapped notification's action, run once the lock screen is unlocked. */
    private Runnable afterUnlock;

    public LockScreen(OverlayService service) {
        this.service = service;
        binding = ViewLockScreenBinding.inflate(LayoutInflater.from(service));
        panel = new NotificationPanel(binding.rcView, true, this::unlock);
        binding.viewBg.setImageBitmap(AlertDialogFactory.getWallpaperBitmap(service, Application.getInstance().getDatabase().getWallpaper()));
        binding.viewBottom.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    && downY - event.getRawY() > TimeFormat.dpToPx(service, 100)) {
                unlock(null);
            }
            return true;
        });
        binding.keyboard.setListener(pin -> {
            if (pin.length() == AppPreferences.getInstance().getContentPasscode().length()) check(pin);
        });
        binding.patternLockView.addPatternLockListener(KeyBoardPIN.patternListener(binding.patternLockView, this::check));
        binding.tvCancel.setOnClickListener(v -> showCode(false));
    }

    /**
     * On a swipe up or a tapped notification: unlocks and runs the notification's action, or with
     * security on asks for the passcode first.
     */
    private void unlock(Runnable action) {
        afterUnlock = action;
        AppPreferences prefs = AppPreferences.getInstance();
        if (prefs.isLockScreenSecurityEnabled() && !prefs.getContentPasscode().isEmpty()) showCode(true);
        else {
            if (action != null) action.run();
            service.unLockScreen();
        }
    }

    /**
     * The keypad or the pattern grid, by the security style, in place of the lock screen's
     * content, or the content again.
     */
    private void showCode(boolean show) {
        boolean pattern = AppPreferences.getInstance().getLockScreenSecurityStyle() == 1;
        binding.rlMain.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.clCode.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.keyboard.setVisibility(pattern ? View.GONE : View.VISIBLE);
        binding.patternLockView.setVisibility(pattern ? View.VISIBLE : View.GONE);
        binding.tvMsg.setText(R.string.lock_screen_pass_enter);
    }

    private void check(String entry) {
        if (entry.equals(AppPreferences.getInstance().getContentPasscode())) {
            if (afterUnlock != null) afterUnlock.run();
            service.unLockScreen();
            return;
        }
        binding.tvMsg.setText(R.string.app_lock_pass_wrong);
        binding.keyboard.clear();
        binding.patternLockView.clearPattern();
    }
}
