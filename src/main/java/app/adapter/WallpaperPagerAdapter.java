/*
 * Pages through the lock screen wallpapers from the database plus one extra last page, creating a
 * WallpaperItemView for each page on demand. reloadWallpapers rebuilds the list with the same file
 * check as WallpaperAdapter, and the constructor runs it after setting the context. Each page view
 * receives the PagerItemListener, so taps on a page reach the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.item.WallpaperItemView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import java.io.File;
import java.util.ArrayList;

public class WallpaperPagerAdapter extends PagerAdapter {
    private ArrayList wallpapers = new ArrayList();
    private PagerItemListener listener;
    private Context context;

    public WallpaperPagerAdapter(Context context, PagerItemListener listener){
        this.context = context;
        this.listener = listener;
        reloadWallpapers();
    }

    public interface PagerItemListener{
        public void onItemClick(WallpaperDBItem wallpaperDBItem);
        public void onItemLongClick(WallpaperDBItem wallpaperDBItem);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position+"";
    }

    @Override
    public int getCount() {
        // One page beyond the list: with 4 wallpapers, pages 0-3 show them and page 4 gets a null
        // item.
        return wallpapers.size() + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison matches a page to its view; destroyItem relies on the same fact to remove it.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public ArrayList getWallpapers() {
        return wallpapers;
    }

    public void reloadWallpapers(){
        wallpapers.clear();
        // Keep the default wallpaper and every wallpaper whose image file exists
        for(Object w : Application.getInstance().getDatabase().getListWallpaper()){
            WallpaperDBItem d = (WallpaperDBItem) w;
            if(d.getId() == 1 || new File(context.getFilesDir()+"/wallpaper/"+d.getId()+"/0.jpg").exists()) {
                wallpapers.add(d);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WallpaperItemView wallpaperItemView = new WallpaperItemView(context);

        if (wallpapers.size() > position) {
            WallpaperDBItem d = (WallpaperDBItem) wallpapers.get(position);
            wallpaperItemView.setWallpaperDBItem(d);
        } else {
            wallpaperItemView.setWallpaperDBItem(null);
        }
        wallpaperItemView.setAdapterViewPagerLSCustomListener(listener);
        container.addView(wallpaperItemView);
        return wallpaperItemView;
    }
}
