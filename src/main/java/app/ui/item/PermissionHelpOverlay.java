/*
 * Full-screen overlay window that shows a permission help layout above other apps. show adds the
 * view to the WindowManager and schedules a dismiss after 5000ms. A tap can dismiss it sooner.
 * dismiss hides the view and removes it from the window manager, ignoring any error from the
 * removal.
 */
package app.ui.item;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.binding.PermissionHelpBinding;

import util.Logger;

public class PermissionHelpOverlay extends FrameLayout {

	private PermissionHelpBinding binding;

	public PermissionHelpOverlay(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = PermissionHelpBinding.inflate(inflater);

		addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void dismissDelayed() {
		dismiss();
	}

	public void dismiss() {
		setVisibility(GONE);

		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		if (wm != null)
			try {
				wm.removeView(this);
			} catch (Exception e) {
				// nothing to do
			}
	}

	public void show() {
		try {
			WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			if (wm == null)
				return;

			WindowManager.LayoutParams params;
			// From API 26 on, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY.
			// Earlier releases use TYPE_PHONE for this.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
						WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
						PixelFormat.TRANSLUCENT);
			} else {
				params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.TYPE_PHONE,
						WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
						PixelFormat.TRANSLUCENT);
			}
			// If adding the window fails, for example without overlay permission, the catch logs
			// the error and no dismiss timer is scheduled.
			wm.addView(this, params);

			postDelayed(this::dismissDelayed, 5000);
		}
		catch (Exception e) {
			Logger.error("show permission help", e);
		}
	}
}
