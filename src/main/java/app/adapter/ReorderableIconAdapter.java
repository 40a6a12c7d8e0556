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

import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Random;

import app.binding.SettingsAlItemBinding;
import app.core.AppPreferences;
import items.CategoryItem;
import util.Logger;

/**
 * Adapter for a drag-sortable list of CategoryItem rows, each with an edit icon and a move handle.
 * Row order is the order of the items list.
 */
public class ReorderableIconAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CategoryItem> items = new ArrayList<>();
    private ReorderListener listener;

    // Constructor to initialize RecyclerView Adapter with context
    public ReorderableIconAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so moves made in moveItem show up in the
        // caller's list.
        this.items = items;
    }

    // Method to handle item move between ViewHolder positions
    public void moveItem(RecyclerView.ViewHolder first, RecyclerView.ViewHolder second) {
        // Move the item in the list first, while the ViewHolder positions are still the old ones
        items.add(second.getBindingAdapterPosition(), items.remove(first.getBindingAdapterPosition()));

        // Notify the adapter of the move using ViewHolder positions directly
        notifyItemMoved(first.getBindingAdapterPosition(), second.getBindingAdapterPosition());
    }

    // Method to set a listener for reorder events
    public void setListener(ReorderListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // Inflate the layout and return the ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsAlItemBinding binding = SettingsAlItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReorderableIconHolder(binding);
    }

    // Bind the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReorderableIconHolder reorderableIconHolder = (ReorderableIconHolder) holder;
        CategoryItem item = items.get(position);
        reorderableIconHolder.binding.nameText.setText(item.getName());

        reorderableIconHolder.binding.iconImage.setImageResource(item.getIconRes());

        // Set a random color to the icon background
        try {
            // Assuming the background is already a GradientDrawable in XML
            GradientDrawable backgroundDrawable = (GradientDrawable) reorderableIconHolder.binding.iconImage.getBackground();
            // Each channel comes from nextInt(255), so it spans 0 to 254. A new color is picked on
            // every bind, so a row can change color when it scrolls back into view.
            backgroundDrawable.setColor(Color.rgb(
                    new Random().nextInt(255),
                    new Random().nextInt(255),
                    new Random().nextInt(255)));

        } catch (Exception exception) {
            // A background that is not a GradientDrawable ends up here, and the row still shows
            // its name and icon.
            Logger.error("onBindViewHolder", exception);
        }
    }

    // ViewHolder class for each item in the RecyclerView
    class ReorderableIconHolder extends RecyclerView.ViewHolder {
        private SettingsAlItemBinding binding;

        // Constructor to initialize the ViewHolder and set up views and listeners
        public ReorderableIconHolder(SettingsAlItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set click listener for the root view
            binding.getRoot().setOnClickListener(this::onItemClick);

            // Set touch listener for the moveIcon to initiate drag and drop
            binding.moveIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press starts a drag, so the drag begins as soon as the handle is
                    // touched.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                        listener.onStartDrag(ReorderableIconHolder.this);
                    }
                    // Returning false leaves the event unconsumed.
                    return false;
                }
            });

            // Set click listener for the editIcon
            binding.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is -1 while the row is not bound, and the size check rules out
                    // an index past the end.
                    if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                        // Notify the listener about the item click
                        if (listener != null) {
                            listener.onItemClick(items.get(getBindingAdapterPosition()));
                        }
                    }
                }
            });

            // Apply dark mode colors if enabled
            if (AppPreferences.getInstance().isDarkMode()) {
                // Dark-mode tints are set once, when the holder is created, and not on each bind.
                binding.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.Dark_TextColor));
                binding.moveIcon.setColorFilter(ContextCompat.getColor(context, R.color.Dark_TextColorSec));
                binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white10));
            }
        }

        // Handle item click events
        private void onItemClick(View view) {
            if (getBindingAdapterPosition() >= 0 && items.size() > getBindingAdapterPosition()) {
                if (listener != null) {
                    // A tap on the row goes to onItemAction, while the edit icon goes to
                    // onItemClick.
                    listener.onItemAction(items.get(getBindingAdapterPosition()));
                }
            }
        }
    }

}
