/*
 * Shows lock screen wallpaper cards from the database followed by one trailing add card, and
 * routes taps to a WallpaperActionListener as wallpaper, add or delete actions. reloadWallpapers
 * rebuilds the list, and the constructor calls it, so the context field must be set before that
 * call. Delete buttons follow the public editMode flag only when a card is bound, so a change to
 * editMode appears once the rows are rebound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsLsWallpaperItemBinding;
import app.core.AlertDialogFactory;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.launcher.launcher2022.R;

import java.io.File;
import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    private ArrayList wallpapers = new ArrayList();
    private WallpaperActionListener listener;
    public boolean editMode = false;
    private Context context;

    public WallpaperAdapter(Context context){
        this.context = context;
        reloadWallpapers();
    }

    public ArrayList getWallpapers() {
        return wallpapers;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(SettingsLsWallpaperItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Callbacks for the three tap targets: a wallpaper card, the add card and a card's delete
     * button.
     */
    public interface WallpaperActionListener{
        public void onWallpaperClick(WallpaperDBItem d);
        public void onAddClick();
        public void onDeleteClick(WallpaperDBItem d);
    }

    public void reloadWallpapers(){
        wallpapers.clear();
        // Keep the default wallpaper and every wallpaper whose image file exists
        for(Object w : Application.getInstance().getDatabase().getListWallpaper()){
            WallpaperDBItem d = (WallpaperDBItem) w;
            // Path example: wallpaper id 5 is kept only if <files dir>/wallpaper/5/0.jpg exists,
            // while id 1 is kept with no file check.
            if(d.getId() == 1 || new File(context.getFilesDir()+"/wallpaper/"+d.getId()+"/0.jpg").exists()) {
                wallpapers.add(d);
            }
        }
    }

    public void setListener(WallpaperActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra position holds the add card: with 3 wallpapers, positions 0-2 are wallpapers
        // and position 3 is the add card.
        return wallpapers.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final WallpaperViewHolder h = (WallpaperViewHolder) holder;
        // The add card clears the image, hides the check and the delete button and resets the
        // shadow, because this holder may have shown a wallpaper before.
        if(position == wallpapers.size()){
            h.binding.background.setImageBitmap(null);
            h.binding.add.setVisibility(View.VISIBLE);
            h.binding.check.setVisibility(View.GONE);
            // Shadow colours need API 28 (P); on older devices the card keeps its default shadow.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                h.binding.card.setOutlineAmbientShadowColor(ContextCompat.getColor(context, R.color.black));
                h.binding.card.setOutlineSpotShadowColor(ContextCompat.getColor(context, R.color.black));
            }
            h.binding.type.setText(R.string.add_new);
            h.binding.delete.setVisibility(View.GONE);
        }else{
            WallpaperDBItem d = (WallpaperDBItem) wallpapers.get(position);
            h.binding.background.setImageBitmap(AlertDialogFactory.getWallpaperBitmap(context, d));
            h.binding.add.setVisibility(View.GONE);

            // Status 1 marks the card as checked with a green shadow; any other status shows no
            // check and a black shadow.
            if(d.getStatus()==1){
                h.binding.check.setVisibility(View.VISIBLE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    h.binding.card.setOutlineAmbientShadowColor(Color.parseColor("#00FF00"));
                    h.binding.card.setOutlineSpotShadowColor(Color.parseColor("#00FF00"));
                }
            }else{
                h.binding.check.setVisibility(View.GONE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    h.binding.card.setOutlineAmbientShadowColor(ContextCompat.getColor(context, R.color.black));
                    h.binding.card.setOutlineSpotShadowColor(ContextCompat.getColor(context, R.color.black));
                }
            }

            // Single and shuffle cards can be deleted in edit mode, but the device card never
            // shows a delete button.
            switch (d.getLsWallpaperStyle()){
                case SINGLE:
                    h.binding.type.setText(R.string.ls_wallpaper_single_photo);
                    h.binding.delete.setVisibility((editMode?View.VISIBLE:View.GONE));
                    break;
                case SHUFFLE:
                    h.binding.type.setText(R.string.ls_wallpaper_shuffle_title);
                    h.binding.delete.setVisibility((editMode?View.VISIBLE:View.GONE));
                    break;
                case DEVICE:
                    h.binding.type.setText(R.string.ls_wallpaper_device_title);
                    h.binding.delete.setVisibility(View.GONE);
                    break;
            }
        }
    }

    class WallpaperViewHolder extends RecyclerView.ViewHolder {
        private SettingsLsWallpaperItemBinding binding;

        public WallpaperViewHolder(SettingsLsWallpaperItemBinding b) {
            super(b.getRootView());
            binding = b;
            b.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The <= lets the add card at position wallpapers.size() through, while -1 is
                    // skipped when the holder is unbound.
                    if (getBindingAdapterPosition()>= 0 && getBindingAdapterPosition() <= wallpapers.size()) {
                        if(getBindingAdapterPosition() == wallpapers.size()){
                            if(listener != null){
                                listener.onAddClick();
                            }
                        }else{
                            if(listener != null){
                                listener.onWallpaperClick((WallpaperDBItem) wallpapers.get(getBindingAdapterPosition()));
                            }
                        }
                    }
                }
            });

            b.delete.setOnClickListener(this::onDeleteButtonClick);

            // Cards are sized from the screen, not the layout: on a 1080 by 2340 screen, 1080/3.2
            // = 337.5 and 2340/3.2 = 731.25, truncated to 337 by 731 pixels.
            b.card.getLayoutParams().width = (int) ((float)Application.getInstance().getScreenWidth()/3.2f);
            b.card.getLayoutParams().height = (int) ((float)Application.getInstance().getScreenHeight()/3.2f);
        }

        private void onDeleteButtonClick(View v){
            // Delete acts only in edit mode, and never at the add card's position.
            if(!editMode) return;

            if (getBindingAdapterPosition() > 0 && getBindingAdapterPosition() < wallpapers.size()) {
                if(listener != null){
                    listener.onDeleteClick((WallpaperDBItem) wallpapers.get(getBindingAdapterPosition()));
                }
            }
        }
    }
}
