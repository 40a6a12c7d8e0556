/*
 * Recycler adapter that lists apps, wrapping each App in an AppItem when setApps is called. A row
 * shows a letter header only where its first character differs from the row above. It shows a
 * divider only when the next row has the same first character. A tap launches the app through
 * AlertDialogFactory and then notifies the optional click listener. A long press hides the app
 * library and starts a drag of a new app item, but only while Home.instance exists.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import app.binding.ViewAppLibraryItemSearchBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.DragDropHelper;

import entry.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList items = new ArrayList();
    private OnAppClickListener appClickListener;

    /**
     * Replaces the contents. The caller's list is copied before wrapping, and every element must
     * be an App or the loop throws ClassCastException.
     */
    public void setApps(final List list) {
        items.clear();
        ArrayList<App> copy = new ArrayList<App>(list);
        for (App app : copy) {
            items.add(new AppItem(app));
        }
    }

    /**
     * Returns the live backing list, so changes made by callers show up directly in the adapter's
     * rows.
     */
    public ArrayList getItems() {
        return items;
    }

    public AppListAdapter(Context context) {
        this.context = context;
    }

    public void setAppClickListener(OnAppClickListener appClickListener) {
        this.appClickListener = appClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (AppViewHolder) holder;
        AppItem item = (AppItem) items.get(position);

        // The header gets blank text when the label is empty; otherwise it shows the cached,
        // normalized first character.
        if (TextUtils.isEmpty(item.getApp().getLabel())) {
            viewHolder.binding.tvHeader.setText("");
        } else {
            viewHolder.binding.tvHeader.setText(item.getApp().getFirstChar());
        }
        viewHolder.binding.ivIcon.setImageDrawable(item.getIcon());
        viewHolder.binding.tvLabel.setText(item.getApp().getLabel());

        // Headers mark the start of each letter group. For Apple, Atlas, Box, Apple shows A, Atlas
        // hides its header because it matches the row above, and Box shows B.
        if (position == 0) {
            viewHolder.binding.tvHeader.setVisibility(View.VISIBLE);
        } else if (((AppItem) items.get((position - 1))).getApp().getFirstChar().equals(item.getApp().getFirstChar())) {
            viewHolder.binding.tvHeader.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvHeader.setVisibility(View.VISIBLE);
        }

        // Dividers appear only between rows of the same group. For Apple, Atlas, Box, only Apple
        // shows line0; Atlas is followed by a different letter and Box is the last row.
        if (position == items.size() - 1) {
            viewHolder.binding.line0.setVisibility(View.GONE);
        } else if (((AppItem) items.get((position + 1))).getApp().getFirstChar().equals(item.getApp().getFirstChar())) {
            viewHolder.binding.line0.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.line0.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(
                ViewAppLibraryItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    /**
     * Inner class, so its listeners read the adapter's current items, context and click listener
     * at event time.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        private ViewAppLibraryItemSearchBinding binding;

        public AppViewHolder(ViewAppLibraryItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The binding position is negative while the holder is unbound, and it can be
                    // stale after the list shrinks. Both cases are ignored rather than indexing
                    // out of range.
                    if (getBindingAdapterPosition() < 0) {
                        return;
                    }
                    if (items.size() <= getBindingAdapterPosition()) {
                        return;
                    }

                    AlertDialogFactory.launchApp(context, ((AppItem) items.get(getBindingAdapterPosition())).getApp());
                    if (appClickListener != null) {
                        appClickListener.onAppClick();
                    }
                }
            });

            binding.rlApp.setOnLongClickListener(view -> onItemLongClick(binding, view));

            // The label color is read only when the holder is created, so recycled rows keep the
            // color from that moment.
            binding.tvLabel.setTextColor(AppPreferences.getInstance().getLabelColor());
        }

        /**
         * Returns false in every path, so the long press is not reported as consumed. The listener
         * is notified first, then the library is hidden, then the drag starts from the icon view
         * with a callback holding this holder.
         */
        private boolean onItemLongClick(ViewAppLibraryItemSearchBinding binding1, View view) {
            if (getBindingAdapterPosition() < 0) {
                return false;
            }
            if (items.size() <= getBindingAdapterPosition()) {
                return false;
            }
            if (appClickListener != null) {
                appClickListener.onAppClick();
            }

            var home = Home.instance;
            if (home != null) {
                home.hideAppLibrary();
                DragDropHelper.startDrag(
                        home,
                        binding1.ivIcon,
                        Item.newAppItem(((AppItem) items.get(getBindingAdapterPosition())).getApp()),
                        new AppDropCallback(this),
                        true,
                        false
                );
            }
            return false;
        }
    }

    public interface OnAppClickListener {
        void onAppClick();
    }
}
