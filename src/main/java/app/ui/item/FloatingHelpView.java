/*
 * Full-screen help overlay with two phases driven by taps. On creation it grows the background to
 * full scale and starts an endless pulse. In each pulse, iconBackground1 swells to 1.1 and shrinks
 * back, while iconBackground0 expands to 2x, fades to 0.4, then resets and hides. The first tap
 * shrinks the background to zero, rewires the hand and message constraints, swaps the message
 * text, and regrows the background with the pulse restarted. Later taps ask OverlayService to run
 * ACION_REMOVE_ALL_EXT.
 */
package app.ui.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.FloatingViewCenterExtAccBinding;

import com.ralrefen.openlauncher.service.OverlayService;
import com.launcher.launcher2022.R;

import util.FontSettings;
import util.TimeFormat;

public class FloatingHelpView extends FrameLayout {

	private FloatingViewCenterExtAccBinding binding;

	/**
	 * Stays false until the first tap's shrink animation ends. From then on, each tap's shrink
	 * ends the help instead of switching phase.
	 */
	private boolean helpShown = false;

	public FloatingHelpView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = FloatingViewCenterExtAccBinding.inflate(inflater);

		addView(binding.getRoot(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Listeners are cleared before cancelling so the cancelled pulse animations do not
				// fire their end callbacks. Without this, those callbacks would chain straight
				// into the next step of the loop.
				binding.iconBackground0.animate().setListener(null).cancel();
				binding.iconBackground1.animate().setListener(null).cancel();
				binding.background.animate()
						.scaleX(0)
						.scaleY(0)
						.setListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								if (!helpShown) {
									helpShown = true;
									ConstraintSet constraintSet = new ConstraintSet();
									// Cloning copies the container's current constraints, so only
									// the four connections below change. applyTo then commits them
									// back to the container.
									constraintSet.clone(binding.container);
									constraintSet.connect(binding.hand.getId(), ConstraintSet.LEFT, binding.guideline.getId(), ConstraintSet.RIGHT);
									constraintSet.connect(binding.hand.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
									constraintSet.connect(binding.message.getId(), ConstraintSet.LEFT, binding.background.getId(), ConstraintSet.LEFT);
									constraintSet.connect(binding.message.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
									constraintSet.applyTo(binding.container);
									binding.message.setText(R.string.floating_help_center_ext_acc_cc);
									// Sets 72dp start and 16dp end padding, converted to pixels
									// for this display's density.
									binding.message.setPadding(TimeFormat.dpToPx(getContext(), 72), 0, TimeFormat.dpToPx(getContext(), 16), 0);
									// Posted to run on a later turn of the main loop, after the
									// constraint and text changes have been requested.
									post(() -> {
										binding.background.animate()
												.scaleX(1)
												.scaleY(1)
												.setListener(null)
												.start();
										pulseHighlight();
									});
								} else {
									OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
								}
							}
						})
						.start();
			}
		});

		ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.hand.getLayoutParams();
		// The hand's top margin is half the stored top inset, using integer division; for example,
		// 48px becomes 24px. When that yields 0, as with an inset of 0 or 1, the margin falls back
		// to 16dp.
		params.topMargin = FontSettings.getInstance().getTopInset() / 2;
		if (params.topMargin == 0) {
			params.topMargin = TimeFormat.dpToPx(getContext(), 16);
		}

		// Posted rather than called directly, so the first highlight starts after the constructor
		// has returned.
		post(this::resetHighlight);
	}

	private void resetHighlight() {
		binding.background.animate()
				.scaleX(1)
				.scaleY(1)
				.setListener(null)
				.start();
		pulseHighlight();
	}

	/**
	 * Each pulse ends by starting fadeOutHighlight and shrinkHighlight together, and
	 * shrinkHighlight's end starts the next pulse. The loop therefore runs until the view is not
	 * VISIBLE when a pulse ends, or until its listeners are cleared.
	 */
	private void pulseHighlight() {
		binding.iconBackground1.animate()
				.setDuration(600)
				.scaleX(1.1f)
				.scaleY(1.1f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						if (getVisibility() == VISIBLE) {
							fadeOutHighlight();
							shrinkHighlight();
						}
					}
				}).start();
	}

	private void shrinkHighlight() {
		binding.iconBackground1.animate()
				.setDuration(400)
				.scaleX(1f)
				.scaleY(1f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						pulseHighlight();
					}
				}).start();
	}

	/**
	 * The end callback restores iconBackground0 to 1.1 scale, full alpha and GONE, so the next
	 * ring starts from the same state.
	 */
	private void fadeOutHighlight() {
		binding.iconBackground0.animate()
				.setDuration(400)
				.scaleX(2f)
				.scaleY(2f)
				.alpha(0.4f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						binding.iconBackground0.setVisibility(VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						binding.iconBackground0.setScaleX(1.1f);
						binding.iconBackground0.setScaleY(1.1f);
						binding.iconBackground0.setAlpha(1f);
						binding.iconBackground0.setVisibility(GONE);
					}
				}).start();
	}
}
