/*
 * Shows widget theme categories as thumbnails, loading each item's getBg() value with Glide at a
 * fixed 1000 by 500 size. A tap passes only the tapped item's theme id to a ThemeActionListener.
 * The items list is public and starts empty, so callers fill it and notify the adapter; nothing in
 * this class populates it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.WidgetCategory;
import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import app.binding.WidgetCategoryItemBinding;
import session.AppContext;

public class WidgetCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Public and initially empty; each entry's getBg() feeds the thumbnail and getId_theme() feeds
     * the tap callback.
     */
    public ArrayList<WidgetCategory.WidgetItem> items = new ArrayList<>();
    // Listener for handling theme-related actions
    private ThemeActionListener listener;

    // Constructor to initialize RecyclerView Adapter with context
    public WidgetCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WidgetCategoryAdapter.WidgetCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WidgetCategoryHolder(WidgetCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    // Method to set the ThemeActionListener
    public void setListener(ThemeActionListener listener) {
        // Until this is called the listener is null and taps are dropped.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetCategoryHolder widgetCategoryHolder = (WidgetCategoryHolder) holder;


        // override(1000, 500) makes Glide size the image to 1000 by 500 pixels whatever the view's
        // size, and the placeholder drawable is shown while the load is in progress.
        Glide.with(AppContext.getInstance()).load(items.get(position).getBg()).override(1000, 500).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.place_holder_more_app_thumbnail)).into(widgetCategoryHolder.binding.thumb);
    }

    // ViewHolder class representing each item in the RecyclerView
    class WidgetCategoryHolder extends RecyclerView.ViewHolder {
        private WidgetCategoryItemBinding binding;

        // Constructor to initialize the ViewHolder and set up the item click listener
        public WidgetCategoryHolder(WidgetCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both bounds are checked, so a position of -1 from an unbound holder or a
                    // stale index past the list end is ignored.
                    if (items.size() > getBindingAdapterPosition() && getBindingAdapterPosition() >= 0) {
                        // Notify the listener when a theme is selected
                        if (listener != null) {
                            // Only the theme id is handed on, not the WidgetItem itself, so the
                            // listener must look up anything else it needs by that id.
                            listener.onThemeSelected(items.get(getBindingAdapterPosition()).getId_theme());
                        }
                    }
                }
            });
        }
    }
}
