/*
 * Floating banner that shows a notification's icon, title and message and routes taps on it. A tap
 * outside the item asks OverlayService for ACION_REMOVE_ALL_EXT and drops the stored intent. A tap
 * on the item makes the same request, then launches the static pendingIntent if some activity
 * resolves it. It also hides the control center when both the service and its control center
 * exist.
 */
package app.ui.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.FloatingNotificationBinding;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;
import com.launcher.launcher2022.R;

import util.Logger;

public class FloatingNotificationView extends FrameLayout {

	private FloatingNotificationBinding binding;
	/**
	 * Static, so a single value is shared by every instance. Both click paths set it to null
	 * afterwards, so a stored intent is launched at most once.
	 */
	public static Intent pendingIntent;

	public FloatingNotificationView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = FloatingNotificationBinding.inflate(inflater);

		addView(binding.getRoot(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");

				pendingIntent = null;
			}
		});

		View item = binding.getRoot().findViewById(R.id.floating_view_notification_item);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");

				if (pendingIntent != null) {
					// An intent that no activity can handle is dropped without being started, so
					// startActivity never gets a chance to throw ActivityNotFoundException.
					if (pendingIntent.resolveActivity(getContext().getPackageManager()) != null)
						getContext().startActivity(pendingIntent);
					pendingIntent = null;
				}

				if (OverlayService.overlayService != null && OverlayService.overlayService.controlCenter != null) {
					OverlayService.overlayService.controlCenter.hide(false);
				}
			}
		});
	}

	/**
	 * Any exception is logged, and the fields after the failing call keep their previous values.
	 */
	public void setContent(int notifyIcon, String title, String message) {
		try {
			binding.icon.setImageResource(notifyIcon);
			binding.title.setText(title);
			binding.message.setText(message);
		} catch (Exception e) {
			Logger.error("setContent", e);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Fullscreen is reapplied on every window focus change; any error from doing so is
		// ignored.
		try {
			Home.fullScreen(this);
		} catch (Exception e) {

		}
	}
}
