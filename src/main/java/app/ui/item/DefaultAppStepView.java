/*
 * Floating panel of numbered instruction steps whose texts depend on the type code passed to
 * setUp. Tapping anywhere on the panel asks OverlayService to run the ACION_REMOVE_ALL_EXT action.
 */
package app.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.FloatingHelpBinding;

import com.ralrefen.openlauncher.service.OverlayService;
import com.launcher.launcher2022.R;

public class DefaultAppStepView extends FrameLayout {

	private FloatingHelpBinding binding;

	public DefaultAppStepView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = FloatingHelpBinding.inflate(inflater);

		// Width fills the parent, while height wraps the inflated content.
		addView(binding.getRoot(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
			}
		});
	}

	/**
	 * Type 1 rewrites only step two. Type 2 rewrites steps one and two and hides step three. Type
	 * 3 rewrites all three steps. Any other value keeps the layout's own texts. Every xxxxxx
	 * marker in a string is replaced with the app_name string, so one resource text can name the
	 * app.
	 */
	public void setUp(int type) {
		if (type == 1) {
			binding.stepTwoText.setText(getContext().getString(R.string.request_default_1_step2)
					.replace("xxxxxx", getContext().getString(R.string.app_name))
			);
		} else if (type == 2) {
			binding.stepOneText.setText(getContext().getString(R.string.request_default_2_step1)
					.replace("xxxxxx", getContext().getString(R.string.app_name))
			);
			binding.stepTwoText.setText(getContext().getString(R.string.request_default_2_step2));
			binding.stepThreeText.setVisibility(GONE);
		} else if (type == 3) {
			binding.stepOneText.setText(getContext().getString(R.string.accessibility_enable_step1)
					.replace("xxxxxx", getContext().getString(R.string.app_name))
			);
			binding.stepTwoText.setText(getContext().getString(R.string.accessibility_enable_step2)
					.replace("xxxxxx", getContext().getString(R.string.app_name))
			);
			binding.stepThreeText.setText(getContext().getString(R.string.accessibility_enable_step3));
		}
	}
}
