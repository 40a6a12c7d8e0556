package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.binding.ThemeDetailItemBinding;

import java.util.ArrayList;

/**
 * Shows theme preview images from the URL strings in the public urls list, loading each one with
 * Picasso. Callers fill urls directly and then notify the adapter.
 */
public class ImageUrlAdapter2 extends RecyclerView.Adapter {

    /**
     * Raw list read as String at bind; a non-String element throws inside the try in
     * onBindViewHolder.
     */
    public ArrayList urls = new ArrayList();
    private Context context;

    public ImageUrlAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(ThemeDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // If building the request throws, into is never reached, so the recycled view's previous
        // image is cleared.
        try {
            // Picasso cancels any earlier request on the same ImageView when a new one is made
            // into it, so recycled rows show only their own image.
            Picasso.get()
                    .load((String) urls.get(i))
                    .into(holder.binding.previewImage);
        } catch (Exception e) {
            Log.w("ImageUrlAdapter2", "Could not load preview image at position " + i, e);
            holder.binding.previewImage.setImageDrawable(null);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ThemeDetailItemBinding binding;

        public ImageViewHolder(ThemeDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // An empty listener still makes the root view clickable, so taps are consumed without
            // any action.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}
