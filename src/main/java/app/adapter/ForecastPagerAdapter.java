/*
 * Supplies a two-page pager from two views that are created once in the constructor and reused
 * each time a page is instantiated. getFirstPage and getSecondPage return those same views, so
 * callers can update them whether or not they are attached.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.item.SettingsPreviewView;
import app.ui.item.TransformerDemoView;

public class ForecastPagerAdapter extends PagerAdapter {
    private Context context;
    private TransformerDemoView firstPage;
    private SettingsPreviewView secondPage;
    public ForecastPagerAdapter(Context context) {
        this.context = context;

        firstPage=new TransformerDemoView(context);
        secondPage=new SettingsPreviewView(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the instance stays in its field and is added again on the next
        // instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position + "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 0 gets the first view, and any other position gets the second.
        if (position == 0) {
            container.addView(firstPage);
            return firstPage;
        }
        container.addView(secondPage);
        return secondPage;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public TransformerDemoView getFirstPage() {
        return firstPage;
    }

    public SettingsPreviewView getSecondPage() {
        return secondPage;
    }
}
