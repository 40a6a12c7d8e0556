package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import app.binding.SettingsAlChildItemBinding;
import app.core.AppPreferences;
import util.Logger;

/**
 * Lists the picked apps followed by one extra "Add" row, which always sits at index apps.size().
 */
public class AppPickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<App> apps;
    private AppPickListener listener;

    // Constructor to initialize RecyclerView Adapter with context and data
    public AppPickerAdapter(Context context, ArrayList<App> apps, AppPickListener listener) {
        this.apps = apps;
        this.context = context;
        this.listener = listener;
    }

    // Inflate the layout and return the ViewHolder
    @Override
    public AppPickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsAlChildItemBinding binding = SettingsAlChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppPickerHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Adds one for the trailing "Add" row, so 3 apps give 4 rows and an empty list still shows
        // one row.
        return apps.size() + 1;
    }

    // Bind the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppPickerHolder appPickerHolder = (AppPickerHolder) holder;
        // Both branches set the delete visibility, so a recycled holder never keeps the state of
        // its previous row.
        if (position < apps.size()) {
            App app = apps.get(position);
            appPickerHolder.binding.icon.setImageDrawable(app.getIcon());
            appPickerHolder.binding.label.setText(app.getLabel());

            // Show the delete button for regular items
            appPickerHolder.binding.delete.setVisibility(View.VISIBLE);
        } else {
            // Show the "Add" item with a different icon and text
            if (AppPreferences.getInstance().isDarkMode()) {
                appPickerHolder.binding.icon.setImageResource(R.drawable.ic_outline_add_box_white_24);
            } else {
                appPickerHolder.binding.icon.setImageResource(R.drawable.ic_add_box_black_48dp);
            }
            appPickerHolder.binding.label.setText(context.getString(R.string.al_settings_child_add_remove));

            // Hide the delete button for the "Add" item
            appPickerHolder.binding.delete.setVisibility(View.GONE);
        }
    }

    // ViewHolder class for each item in the RecyclerView
    class AppPickerHolder extends RecyclerView.ViewHolder {
        private SettingsAlChildItemBinding binding;

        // Constructor to initialize the ViewHolder and set up views and listeners
        public AppPickerHolder(SettingsAlChildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set click listener for the root view
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() < 0) {
                        return;
                    }
                    // Index apps.size() is the "Add" row, and every smaller index is an app.
                    if (getBindingAdapterPosition() == apps.size()) {
                        // Handle the click on the "Add" item
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    } else {
                        // Handle the click on the regular item
                        if (listener != null) {
                            listener.onAppSelected(apps.get(getBindingAdapterPosition()));
                        }
                    }
                }
            });
            try {
                // Adjust the icon size in the ViewHolder based on user preferences
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
                // Width and height both take the icon size, so the icon is square. If the layout
                // params are not RelativeLayout.LayoutParams, the cast throws and the error is
                // logged.
                layoutParams.width = AppPreferences.getInstance().getIconSize();
                layoutParams.height = AppPreferences.getInstance().getIconSize();
                binding.icon.setLayoutParams(layoutParams);
            } catch (Exception ex) {
                Logger.error("AppSearchViewHolder", ex);
            }
        }
    }
}
