/*
 * Shows a grid of thumbnails for the wallpapers in SettingItem.wallpapers, loading each one with
 * Glide. A tap opens WallpaperActivityPreview with the tapped index in the position extra. The
 * count and the images come straight from that static array, so the adapter keeps no list of its
 * own.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WallpaperActivityItem;
import app.core.SettingItem;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.WallpaperActivityPreview;

public class WallpaperThumbAdapter extends RecyclerView.Adapter {
    private Context context;

    public WallpaperThumbAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return SettingItem.wallpapers.length;
    }

    @Override
    public WallpaperThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperThumbViewHolder(WallpaperActivityItem.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final WallpaperThumbViewHolder h = (WallpaperThumbViewHolder) holder;
        // Glide loads into the image view asynchronously and replaces any request already tied to
        // that view, so a recycled cell does not show a late image from its previous position.
        com.bumptech.glide.Glide.with(context).load(SettingItem.wallpapers[position]).into(h.binding.newWallpaperBadge);
    }

    class WallpaperThumbViewHolder extends RecyclerView.ViewHolder {
        private WallpaperActivityItem binding;

        public WallpaperThumbViewHolder(WallpaperActivityItem b) {
            super(b.getRootView());
            binding = b;
            b.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SettingItem.wallpapers.length > getBindingAdapterPosition()) {
                        Intent intent = new Intent(context, WallpaperActivityPreview.class);
                        intent.putExtra("position", getBindingAdapterPosition());
                        context.startActivity(intent);
                    }
                }
            });

            // Half the screen width, with a 9:16 aspect ratio
            b.newWallpaperBadge.getLayoutParams().width = Application.getInstance().getScreenWidth()/2;
            // Multiplying before dividing keeps integer precision: for a screen 1080 pixels wide,
            // 1080*16 = 17280, /9 = 1920, /2 = 960, so cells are 540 by 960.
            b.newWallpaperBadge.getLayoutParams().height = Application.getInstance().getScreenWidth()*16/9/2;
        }
    }
}
