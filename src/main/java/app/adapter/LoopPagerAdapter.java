/*
 * Feeds a banner pager with eight pages that show six banners, padded with a copy of the last
 * banner before the first and a copy of the first banner after the last. Each page builds a new
 * BannerView.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.item.BannerView;

public class LoopPagerAdapter extends PagerAdapter {
    private Context context;

    public LoopPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position + "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int mPos;
        if (position == 0) {
            // We should display the last banner.
            mPos = getCount() - 3;
        } else if (position == getCount() - 1) {
            // We should display the first banner.
            mPos = 0;
        } else {
            // Inner pages 1 to 6 map to banners 0 to 5; position 0 maps to 8 - 3 = 5, the same
            // banner as page 6, and page 7 repeats banner 0.
            mPos = position - 1;
        }

        BannerView view = new BannerView(context);
        view.setPosition(mPos);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
