package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.AlSelectItem;
import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import app.binding.HideAppSelectItemBinding;
import app.core.AppPreferences;
import util.Logger;

/**
 * Lists apps to choose from, and rows whose app belongs to categoryId are shown checked with a
 * highlight background.
 */
public class AppSelectAdapter extends RecyclerView.Adapter {
    private ArrayList<AlSelectItem> apps;
    private PositionListener listener;
    private int categoryId;

    // Constructor to initialize the adapter with apps and categoryId
    public AppSelectAdapter(ArrayList<AlSelectItem> apps, int categoryId) {
        this.apps = apps;
        this.categoryId = categoryId;
    }

    @Override
    public AppSelectAdapter.AppSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HideAppSelectItemBinding binding = HideAppSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppSelectHolder(binding);
    }

    // Method to set the listener for handling position selection events
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppSelectHolder appSelectHolder = (AppSelectHolder) holder;

        // Membership is read from the wrapped App's own category id.
        App app = apps.get(position).getApp();

        // Set the app icon and label
        appSelectHolder.binding.icon.setImageDrawable(app.getIcon());
        appSelectHolder.binding.label.setText(app.getLabel());

        try {
            // Highlight and display additional information for apps in the current category
            if (app.getCategoryId() == categoryId) {
                appSelectHolder.binding.check.setVisibility(View.VISIBLE);
                appSelectHolder.binding.icon.setBackgroundResource(R.drawable.hide_app_select_bg);
            } else {
                // Unset background and hide additional information for apps not in the current category
                appSelectHolder.binding.check.setVisibility(View.GONE);
                appSelectHolder.binding.icon.setBackground(null);
            }

        } catch (Exception en) {
            // Log any exceptions that may occur during the process
            Logger.error("onBindViewHolder", en);
        }
    }

    // ViewHolder class for each app item in the RecyclerView
    class AppSelectHolder extends RecyclerView.ViewHolder {
        private HideAppSelectItemBinding binding;

        public AppSelectHolder(HideAppSelectItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Set a click listener for the item view
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A value of -1 means the row is not bound, for example while it animates out.
                    if (getBindingAdapterPosition() < 0) {
                        return;
                    }
                    // Handle clicks on valid item positions
                    if (getBindingAdapterPosition() < apps.size()) {
                        if (listener != null) {
                            // Only the index is passed, and the listener reads the item from its
                            // own list.
                            listener.onPositionSelected(getBindingAdapterPosition());
                        }
                    }
                }
            });

            // If a cast here fails, the error is logged and any size not yet set keeps its layout
            // value.
            try {
                // Apply custom layout parameters based on user preferences
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
                layoutParams.width = AppPreferences.getInstance().getIconSize();
                layoutParams.height = AppPreferences.getInstance().getIconSize();
                binding.icon.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.check.getLayoutParams();
                // The check mark is the icon size divided by 2.5, truncated, so an icon size of
                // 120 gives 48 and 100 gives 40.
                layoutParams1.width = (int) (AppPreferences.getInstance().getIconSize() / 2.5f);
                layoutParams1.height = (int) (AppPreferences.getInstance().getIconSize() / 2.5f);
                binding.check.setLayoutParams(layoutParams1);

            } catch (Exception en) {
                // Log any exceptions that may occur during the process
                Logger.error("AppSearchViewHolder 1", en);
            }
        }
    }
}
