/*
 * Lists AppDefaultItem rows, each showing the item's context-resolved name and the label of the
 * app assigned to it, and reports taps to an AppDefaultListener by adapter position. The adapter
 * only displays and forwards clicks; it never changes the items itself, so any update after a pick
 * has to come from the listener's side.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.AppDefaultItem;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import app.binding.AppDefaultItemBinding;
import app.core.AppPreferences;

public class AppDefaultAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The empty initializer is replaced in the constructor, which keeps the caller's list by
     * reference, so changes the caller makes to that list show up here once the adapter is
     * notified.
     */
    private ArrayList<AppDefaultItem> items = new ArrayList<>();
    /**
     * Stays null until setListener is called; taps before that are dropped.
     */
    private AppDefaultListener listener;

    // Constructor to initialize RecyclerView Adapter with context and data
    public AppDefaultAdapter(Context context, ArrayList<AppDefaultItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(AppDefaultListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppDefaultHolder appDefaultHolder = (AppDefaultHolder) holder;
        AppDefaultItem item = items.get(position);
        // The row text needs the stored context to be resolved, and the app label requires
        // getApp() to be non-null for every item.
        appDefaultHolder.binding.name.setText(item.getName(context));
        appDefaultHolder.binding.appName.setText(item.getApp().getLabel());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppDefaultHolder(AppDefaultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class AppDefaultHolder extends RecyclerView.ViewHolder {

        private AppDefaultItemBinding binding;

        public AppDefaultHolder(AppDefaultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A position of -1 (RecyclerView's NO_POSITION, for a holder not bound to a
                    // current row) or one past the list end is ignored, so a stale tap never
                    // reaches the listener.
                    if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                        if (listener != null) {
                            listener.onItemSelected(getBindingAdapterPosition());
                        }
                    }
                }
            });

            // The dark-mode tint on the arrow and divider is applied once, when the holder is
            // created, not on each bind; in light mode the layout's own colors stay.
            if (AppPreferences.getInstance().isDarkMode()) {
                binding.arrow.setColorFilter(ContextCompat.getColor(context, R.color.Dark_TextColor));
                binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white10));
            }
        }
    }
}
