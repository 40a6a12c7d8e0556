/*
 * Lists apps with a lock toggle: each row shows an AppLockItem's label, icon and message, and its
 * look depends on the item's status flag. Tapping a row's inner layout flips that flag on the
 * shared item object and rebinds only that row. It then calls the AppLockListener, which can read
 * the new states from the same list the caller passed in. Text colour for unlocked rows follows
 * the dark mode setting in AppPreferences.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppLockItemBinding;
import app.core.AppPreferences;

import com.ralrefen.openlauncher.model.AppLockItem;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public class AppLockAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList items = new ArrayList();
    private AppLockListener listener;

    public AppLockAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(AppLockListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppLockAdapter.AppLockViewHolder(AppLockItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppLockAdapter.AppLockViewHolder h = (AppLockAdapter.AppLockViewHolder) holder;
        AppLockItem item = (AppLockItem) items.get(position);
        h.binding.label.setText(item.getApp().getLabel());
        // Each branch sets the lock icon, the background and the text colour, so a recycled row
        // that last showed the other state is fully repainted.
        if (item.isStatus()) {
            h.binding.lockIcon.setImageResource(R.drawable.app_lock_ic_lock_enable);
            h.binding.container.setBackgroundColor(Color.parseColor("#D7FAFF"));
            h.binding.label.setTextColor(Color.BLACK);
        } else {
            h.binding.lockIcon.setImageResource(R.drawable.app_lock_ic_lock_disable);
            h.binding.container.setBackgroundColor(Color.TRANSPARENT);
            if (AppPreferences.getInstance().isDarkMode()) {
                h.binding.label.setTextColor(ContextCompat.getColor(context, R.color.Dark_TextColor));
            } else {
                h.binding.label.setTextColor(ContextCompat.getColor(context, R.color.Light_TextColor));
            }
        }
        h.binding.message.setText(item.getMsg());
        h.binding.icon.setImageDrawable(item.getApp().getIcon());
    }

    class AppLockViewHolder extends RecyclerView.ViewHolder {
        private AppLockItemBinding binding;

        public AppLockViewHolder(AppLockItemBinding bidning) {
            super(bidning.getRoot());
            binding = bidning;
            binding.childLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are skipped while the holder has no adapter position (-1) or its
                    // position points past the end of the list.
                    if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                        AppLockItem item = (AppLockItem) items.get(getBindingAdapterPosition());
                        // The status change is written to the item in place. notifyItemChanged
                        // then reruns onBindViewHolder for this row so the icon and colours match,
                        // and only after that is the listener told.
                        item.setStatus(!item.isStatus());
                        notifyItemChanged(getBindingAdapterPosition());
                        if (listener != null)
                            listener.onStatusChanged();
                    }
                }
            });
        }
    }
}
