/*
 * Lists custom actions by name and puts a check mark on the row whose position equals the action
 * stored in AppPreferences under selectedIndex. A tap only reports the tapped position to
 * CustomActionListener; the adapter never stores a choice itself. The check mark moves only after
 * the stored value changes and the rows are rebound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivitySettingsTouchSelectActionItemBinding;
import app.core.AppPreferences;

import com.ralrefen.openlauncher.model.CustomActionItem;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public class CustomActionAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    private ArrayList items = new ArrayList();
    private CustomActionListener listener;
    /**
     * Passed as the key to AppPreferences.getTouchCustomAction; it is not a position in this list.
     */
    private int selectedIndex;

    public CustomActionAdapter(Context context, ArrayList items, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    public void setListener(CustomActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomActionViewHolder holder = (CustomActionViewHolder) viewHolder;
        CustomActionItem item = (CustomActionItem) items.get(position);
        holder.binding.tvName.setText(item.getName());
        // Read from preferences on every bind; if the stored value is 3, only the row at position
        // 3 gets the check.
        if (AppPreferences.getInstance().getTouchCustomAction(selectedIndex) == position) {
            holder.binding.ivCheck.setImageResource(R.drawable.touch_select_custom_ic_check);
        } else {
            holder.binding.ivCheck.setImageDrawable(null);
        }
        // The last row hides its divider line.
        if (position == items.size() - 1) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomActionViewHolder(ActivitySettingsTouchSelectActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class CustomActionViewHolder extends RecyclerView.ViewHolder {
        private ActivitySettingsTouchSelectActionItemBinding binding;

        public CustomActionViewHolder(ActivitySettingsTouchSelectActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against -1 when the holder is unbound and against a list that shrank
                    // before the tap.
                    if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                        if (listener != null) {
                            listener.onItemSelected(getBindingAdapterPosition());
                        }
                    }
                }
            });

            // Applied once when the holder is created, not on each bind.
            if (AppPreferences.getInstance().isDarkMode()) {
                binding.line.setBackgroundColor(ContextCompat.getColor(context, R.color.white10));
            }
        }
    }
}
