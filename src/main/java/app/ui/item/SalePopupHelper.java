/*
 * Shows a sale popup at the bottom of a host RelativeLayout and pulses its sale icon from a
 * background thread. For premium users, showSalePopup removes the popup instead. Otherwise it
 * waits 500ms, inflates the popup if absent, wires its click to ProAdsActivity, collapses the icon
 * to 0x0, shows the popup and starts the pulse. All state lives in static fields, so the last
 * call's activity and views win. animationToken is a timestamp string; a pulse thread stops at its
 * next check once a newer token is written.
 */
package app.ui.item;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.activity.ProAdsActivity;
import com.launcher.launcher2022.R;

import util.FontSettings;

public abstract class SalePopupHelper {

	/**
	 * Assigned when the delayed setup runnable runs. The pulse thread, showPopupRoot and
	 * hideIfProInstalled all dereference it.
	 */
	private static Activity hostActivity;
	private static View popupRoot, saleIcon;
	private static RelativeLayout.LayoutParams saleIconParams;
	/**
	 * proPackage is written only by isPackageInstalled. animationToken names the one pulse thread
	 * that may keep running.
	 */
	private static String proPackage, animationToken;

	static void showPopup() {
		showPopupRoot();
	}

	static void startAnimation() {
		runPulseAnimation();
	}

	/**
	 * Hides the popup when the pro package is installed; returns false in that case.
	 */
	private static boolean hideIfProInstalled() {
		// With no proPackage stored, isPackageInstalled returns false, so this method returns true
		// and callers carry on.
		if (isPackageInstalled(hostActivity, proPackage)) {
			hostActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// Hides the view that holds the popup root, then drops both view
						// references. After that, resetIcon returns early.
						View main = (View) popupRoot.getParent();
						main.setVisibility(View.GONE);
					} catch (Exception e) {
						e.printStackTrace();
					}

					popupRoot = null;
					saleIcon = null;
				}
			});
			return false;
		}
		return true;

	}

	private static int dpToPx(Context context, float dp) {
		// The result is truncated toward zero; for example, 70dp at density 2.625 is 183.75, which
		// becomes 183.
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}

	public static void showSalePopup(Activity act, RelativeLayout parent) {
		if(parent == null) return;

		// Writing a fresh token makes any pulse thread from an earlier call stop at its next
		// check.
		try {
			// save last time
			animationToken = "" + System.currentTimeMillis();

			// Premium users get no popup. The inflated layout is found by the id it was given when
			// added, and removed.
			if (FontSettings.getInstance().isPremium()) {
				// remove sale pro
				View popupSale = parent.findViewById(R.id.layout_id_popup_sale_pro_bottom);
				if (popupSale != null)
					parent.removeView(popupSale);

				return;
			}

			Runnable showSaleProRunnable = new Runnable() {

				@Override
				public void run() {
					try {
						hostActivity = act;
						// A popup inflated by an earlier call is reused. Otherwise a new one is
						// inflated, given the id the premium path searches for, and added to the
						// parent.
						popupRoot = parent.findViewById(R.id.popup_sale_pro_root);

						/////////////////////////////////////////////
						// 1. load popup sale
						if (popupRoot == null) {
							View main = LayoutInflater.from(act).inflate(R.layout.popup_sale_up_pro, null);
							main.setId(R.id.layout_id_popup_sale_pro_bottom);
							popupRoot = main.findViewById(R.id.popup_sale_pro_root);
							parent.addView(main);
						}

						// The result is not checked here. The pulse thread repeats this check on
						// every cycle.
						hideIfProInstalled();

						/////////////////////////////////////////////
						// 2. set click
						popupRoot.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent i = new Intent(act, ProAdsActivity.class);
								act.startActivity(i);
							}
						});

						/////////////////////////////////////////////
						// 3. hide icon
						popupRoot.setVisibility(View.GONE);
						saleIcon = popupRoot.findViewById(R.id.popup_sale_pro_ic_sale);
						saleIconParams = (RelativeLayout.LayoutParams) saleIcon.getLayoutParams();
						// The icon's size is zeroed until the pulse grows it. saleIconParams is
						// kept so the pulse thread and resetIcon resize this same object.
						saleIconParams.width = 0;
						saleIconParams.height = 0;
						saleIcon.setLayoutParams(saleIconParams);

						/////////////////////////////////////////////
						// 4. show popup root
						showPopup();

						// 5. start animation
						startAnimation();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};

			// new Handler() binds to the calling thread's Looper, so the call must come from a
			// thread that has one. The setup then runs 500ms later on that thread.
			new Handler().postDelayed(showSaleProRunnable, 500);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static boolean isPackageInstalled(Context context, String packageName) {
		// An empty or null name returns false before proPackage is touched.
		if (TextUtils.isEmpty(packageName)) return false;

		proPackage = packageName;

		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This returns false whenever no activity resolves a plain ACTION_VIEW intent, before the
		// package lookup is tried.
		ComponentName cn = intent.resolveActivity(packageManager);
		if (cn == null) return false;

		try {
			// The lookup succeeds only for an installed package; NameNotFoundException means the
			// package is absent.
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * One cycle waits 2s, then grows the icon toward 70x50dp in 0.05 steps 25ms apart. It waits 2s
	 * again, shrinks the icon the same way, waits another 2s, and repeats. At density 1, a 0.5
	 * frame gives 35x25px.
	 */
	private static void runPulseAnimation() {
		// save last time
		animationToken = "" + System.currentTimeMillis();

		final int maxWidth = dpToPx(hostActivity, 70);
		final int maxHeight = dpToPx(hostActivity, 50);

		Thread thread = new Thread() {
			@Override
			public void run() {
				// Naming the thread with the token that is current at start lets it compare itself
				// against later tokens without any extra state.
				setName(animationToken);

				while (true) {
					// sleep 2s
					try {
						Thread.sleep(2000);
					} catch (Exception e) {

					}
					// The token checks after every sleep and frame stop this thread within about
					// 2s of a newer showSalePopup or resetIcon call.
					if (!getName().equals(animationToken)) return;

					// check if pro installed
					if (!hideIfProInstalled()) return;

					for (float i = (float) 0.0; i <= (float) 1; i += (float) 0.05) {
						final float frameIndex = i;

						// Layout params must be applied on the UI thread, so each frame is posted
						// there. The loop value is copied into a final local so the Runnable can
						// capture it.
						hostActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									saleIconParams.width = (int) (maxWidth * frameIndex);
									saleIconParams.height = (int) (maxHeight * frameIndex);
									saleIcon.setLayoutParams(saleIconParams);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

						// sleep 25ms
						try {
							Thread.sleep(25);
						} catch (Exception e) {

						}
						if (!getName().equals(animationToken)) return;
					}

					// sleep 2s
					try {
						Thread.sleep(2000);
					} catch (Exception e) {

					}
					if (!getName().equals(animationToken)) return;

					// check if pro installed
					if (!hideIfProInstalled()) return;

					for (float i = (float) 1; i >= (float) 0; i -= (float) 0.05) {
						final float frameIndex = i;

						hostActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									saleIconParams.width = (int) (maxWidth * frameIndex);
									saleIconParams.height = (int) (maxHeight * frameIndex);
									saleIcon.setLayoutParams(saleIconParams);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

						// sleep 25ms
						try {
							Thread.sleep(25);
						} catch (Exception e) {

						}
						if (!getName().equals(animationToken)) return;

					}

					// sleep 2s
					try {
						Thread.sleep(2000);
					} catch (Exception e) {

					}
					if (!getName().equals(animationToken)) return;

					// check if pro installed
					if (!hideIfProInstalled()) return;

				}
			}
		};

		thread.start();
	}

	private static void showPopupRoot() {
		hostActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				popupRoot.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Collapses the icon to 0x0 and writes a new token so the running pulse stops. It applies
	 * layout params directly, so it must run on the UI thread. It does nothing until showSalePopup
	 * has set up the views.
	 */
	public static void resetIcon() {
		try {
			if (saleIconParams == null) return;
			if (popupRoot == null) return;
			if (saleIcon == null) return;

			// update last time
			animationToken = "" + System.currentTimeMillis();

			// set size icon to 0
			saleIconParams.width = 0;
			saleIconParams.height = 0;

			saleIcon.setLayoutParams(saleIconParams);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
