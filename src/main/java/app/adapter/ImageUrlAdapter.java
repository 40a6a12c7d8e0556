/*
 * Shows a list of image URLs as thumbnails, loading each one with Glide into the row's thumb view
 * when it is bound. Callers fill the public items list directly, since the adapter takes no
 * constructor arguments.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.WidgetCategoryItemBinding;
import session.AppContext;

public class ImageUrlAdapter extends RecyclerView.Adapter {
    /**
     * Callers add or replace entries here and must then call one of the adapter's notify methods
     * for RecyclerView to redraw.
     */
    public ArrayList<String> items = new ArrayList<>();

    @Override
    public ImageUrlAdapter.ImageUrlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetCategoryItemBinding binding = WidgetCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageUrlHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageUrlHolder imageHolder = (ImageUrlHolder) holder;
        // Calling into() on a reused thumb view makes Glide cancel that view's earlier request, so
        // a recycled row does not end up showing the previous URL's image.
        Glide.with(AppContext.getInstance()).load(items.get(position)).into(imageHolder.binding.thumb);
    }

    // ViewHolder class representing each item in the RecyclerView
    class ImageUrlHolder extends RecyclerView.ViewHolder {
        private WidgetCategoryItemBinding binding;

        // Constructor to initialize the ViewHolder and set up the item click listener
        public ImageUrlHolder(WidgetCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.size() > getBindingAdapterPosition()) {
                        ImageUrlHolder.this.getBindingAdapterPosition();
                    }
                }
            });
        }
    }
}
