/*
 * Recycler adapter that shows category folders, binding each CategoryItem's name and contents to a
 * CategoryFolder view. Rows redraw the folder only when its dark mode flag differs from the
 * current preference.
 */
package com.ralrefen.openlauncher.al;

import items.CategoryItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryFolderItemBinding;
import app.core.AppPreferences;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList items = new ArrayList();
    private CategoryFolder.CategoryFolderListener categoryFolderListener;

    /**
     * There is no setter for items, so callers fill this live list directly.
     */
    public ArrayList getItems() {
        return items;
    }

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener is handed to a folder only when its holder is created, so holders that already
     * exist keep the listener they had.
     */
    public void setCategoryFolderListener(CategoryFolder.CategoryFolderListener categoryFolderListener) {
        this.categoryFolderListener = categoryFolderListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (CategoryViewHolder) holder;
        var categoryItem = (CategoryItem) items.get(position);
        viewHolder.binding.name.setText(categoryItem.getName());
        viewHolder.binding.categoryFolder.setCategoryItem(categoryItem);

        // Redraw the folder only when the dark mode setting changed
        if (viewHolder.binding.categoryFolder.darkMode != AppPreferences.getInstance().isDarkMode()) {
            viewHolder.binding.categoryFolder.darkMode = AppPreferences.getInstance().isDarkMode();
            viewHolder.binding.categoryFolder.invalidate();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(
                CategoryFolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CategoryFolderItemBinding binding;

        public CategoryViewHolder(CategoryFolderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // This captures the adapter's listener as it is at creation time, which may be null.
            binding.categoryFolder.setCategoryFolderListener(categoryFolderListener);

            // The label color is applied once per holder, not on each bind.
            binding.name.setTextColor(AppPreferences.getInstance().getLabelColor());
        }
    }
}
