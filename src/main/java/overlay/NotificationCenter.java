package overlay;

import android.view.LayoutInflater;

import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.ViewNotificationCenterBinding;

/**
 * The notification centre: the notifications grouped by app, newest first, under the time and
 * date. A tap below the list closes it.
 */
public class NotificationCenter {
    public final ViewNotificationCenterBinding binding;
    public final NotificationPanel panel;

    public NotificationCenter(OverlayService service) {
        binding = ViewNotificationCenterBinding.inflate(LayoutInflater.from(service));
        panel = new NotificationPanel(binding.rcView, false, action -> {
            action.run();
            service.hideNC();
        });
        binding.viewBottom.setOnClickListener(v -> service.hideNC());
    }
}
