/*
 * Shows one banner image in a full-size frame, picked by a slot index from 0 to 5. The constructor
 * inflates the layout once. setPosition reads the banner URL list from the shared app
 * configuration. When the list has an entry for the slot, Glide loads that URL with the slot's
 * bundled drawable as placeholder; otherwise the drawable is set directly.
 */
package app.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.launcher.launcher2022.R;

import app.binding.SmBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

import session.AppContext;

public class BannerView extends FrameLayout {

	/**
	 * Assigned in initViews during construction, so it is non-null before any setPosition call.
	 */
	private SmBannerItemBinding binding;

	public BannerView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = SmBannerItemBinding.inflate(inflater);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(binding.getRoot(), params);
	}

	/**
	 * An index outside 0 to 5 changes nothing, so the view keeps whatever image it showed last. A
	 * slot uses a URL only when the list holds more than index entries. For example, index 2 with
	 * a two-URL list falls back to sm_banner3.
	 */
	public void setPosition(int index) {
		List<String> list = new ArrayList<>();

		// Any exception while walking the configuration chain leaves the list empty, so every slot
		// uses its bundled drawable. A null link anywhere in the chain is one such case.
		try {
			list.addAll(AppContext.getInstance().getBaseConfig().getReferer_link().getBanner());
		} catch (Exception e) {

		}

		if (index == 0) {
			if (list.size() > 0) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(0))
					.placeholder(R.drawable.sm_banner1))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner1);
			}
		} else if (index == 1) {
			if (list.size() > 1) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(1))
					.placeholder(R.drawable.sm_banner2))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner2);
			}
		} else if (index == 2) {
			if (list.size() > 2) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(2))
					.placeholder(R.drawable.sm_banner3))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner3);
			}
		} else if (index == 3) {
			if (list.size() > 3) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(3))
					.placeholder(R.drawable.sm_banner4))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner4);
			}
		} else if (index == 4) {
			if (list.size() > 4) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(4))
					.placeholder(R.drawable.sm_banner5))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner5);
			}
		} else if (index == 5) {
			if (list.size() > 5) {
				((RequestBuilder) Glide.with(getContext())
					.load(list.get(5))
					.placeholder(R.drawable.sm_banner6))
					.into(binding.ivBanner);
			} else {
				binding.ivBanner.setImageResource(R.drawable.sm_banner6);
			}
		}
	}
}
