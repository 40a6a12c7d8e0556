/*
 * Lists control center entries, each with a name, a themed icon picked by numeric id, and a
 * randomly coloured icon background. The item list is the caller's own list, taken by reference,
 * so moveItem reorders the caller's data directly. Edit mode is fixed at construction: it shows a
 * remove icon and a drag handle, otherwise an add icon and no handle image. Touching the handle
 * starts a drag through ControlCenterListener.onStartDrag. The action icon reports its item
 * through onItemClick, and every move reports through onOrderChanged.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ControlCenterItemBinding;
import app.core.AppPreferences;

import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Random;

import util.Logger;

public class ControlCenterAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The empty list here is replaced by the constructor's argument, so it never holds data.
     */
    private ArrayList items = new ArrayList();
    private ControlCenterListener listener;
    /**
     * Read only when a holder is created, so it decides each row's icons once rather than on every
     * bind.
     */
    private boolean editMode;

    public ControlCenterAdapter(Context context, ArrayList items, boolean editMode) {
        this.context = context;
        this.items = items;
        this.editMode = editMode;
    }

    /**
     * The list change is a move, which matches the move notification for any two positions. It is
     * made first, as the notification shifts the holders' positions. The listener is told after
     * every step.
     */
    public void moveItem(RecyclerView.ViewHolder viewHolderFrom, RecyclerView.ViewHolder viewHolderTo) {
        // remove returns the moved element, which is reinserted at the target index. With
        // [A,B,C,D] and a move from 0 to 2, removing A gives [B,C,D], and inserting at 2 gives
        // [B,C,A,D].
        items.add(viewHolderTo.getBindingAdapterPosition(), items.remove(viewHolderFrom.getBindingAdapterPosition()));
        // Binding positions change only on notification, so these reads still give the original
        // from and to values.
        notifyItemMoved(viewHolderFrom.getBindingAdapterPosition(), viewHolderTo.getBindingAdapterPosition());
        if (listener != null) {
            listener.onOrderChanged();
        }
    }

    public void setListener(ControlCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ControlCenterViewHolder holder = (ControlCenterViewHolder) viewHolder;
        ControlCenterItem item = (ControlCenterItem) items.get(position);
        holder.binding.tvName.setText(item.getName());
        // Ids 1 to 20 each get their own drawable, passed through the icon pack's theme lookup.
        // Any other id falls back to the launcher icon, set as a plain resource and not themed.
        switch (item.getId()) {
            case 1:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_flash_off));
                break;
            case 2:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_location_on));
                break;
            case 3:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_brighness_auto_off));
                break;
            case 4:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_camera));
                break;
            case 5:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_alarm));
                break;
            case 6:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_calendar));
                break;
            case 7:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_battery));
                break;
            case 8:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_recorder));
                break;
            case 9:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_contact));
                break;
            case 10:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_phone_call));
                break;
            case 11:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_search));
                break;
            case 12:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_email));
                break;
            case 13:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_date));
                break;
            case 14:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_locale));
                break;
            case 15:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_security));
                break;
            case 16:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_storage));
                break;
            case 17:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_calculator));
                break;
            case 18:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_cast));
                break;
            case 19:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_dark));
                break;
            case 20:
                holder.binding.ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.baseline_screen_rotation_24));
                break;
            default:
                // The fallback bypasses the theme lookup, so the icon pack has no effect on
                // unknown ids.
                holder.binding.ivIcon.setImageResource(R.mipmap.ic_app_launcher);
                break;
        }
        // The cast assumes the icon background is a GradientDrawable; anything else, or a null
        // background, throws and is only logged, leaving the previous colour.
        try {
            ((GradientDrawable) holder.binding.ivIcon.getBackground()).setColor(Color.rgb(new Random().nextInt(255), new Random().nextInt(255), new Random().nextInt(255)));
        } catch (Exception e) {
            Logger.error("onBindViewHolder", e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ControlCenterViewHolder(ControlCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ControlCenterViewHolder extends RecyclerView.ViewHolder {
        private ControlCenterItemBinding binding;

        public ControlCenterViewHolder(ControlCenterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener stays attached even in non-edit mode, where the handle image is
            // removed.
            binding.ivMove.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A drag starts as soon as the handle is touched.
                    // Returning false leaves the event to other handlers.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (listener != null) {
                            listener.onStartDrag(ControlCenterViewHolder.this);
                        }
                    }
                    return false;
                }
            });

            binding.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up at tap time, so a row moved by a drag reports its
                    // current item, not the one it was bound with.
                    if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                        if (listener != null) {
                            listener.onItemClick((ControlCenterItem) items.get(getBindingAdapterPosition()));
                        }
                    }
                }
            });

            // Because this runs in the holder constructor, changing edit mode would need a new
            // adapter, since existing holders never reapply it.
            if (editMode) {
                binding.ivAction.setImageResource(R.drawable.slide_menu_settings_iv_remove);
            } else {
                binding.ivAction.setImageResource(R.drawable.slide_menu_settings_iv_add);
                binding.ivMove.setImageDrawable(null);
            }

            // Dark mode colours are applied once per holder, so a preference change later only
            // affects newly created rows.
            if (AppPreferences.getInstance().isDarkMode()) {
                binding.ivMove.setColorFilter(ContextCompat.getColor(context, R.color.Dark_TextColorSec));
                binding.line0.setBackgroundColor(ContextCompat.getColor(context, R.color.white10));
            }

            // Only icon style 0 tints the icon with the theme colour; other styles keep the
            // drawable's own colours.
            if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                binding.ivIcon.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
            }
        }
    }
}
