/*
 * Lists hidden apps with their icon and label, followed by one extra row that offers to add more.
 * Only that trailing row reacts to taps, by calling HiddenAppsListener.onAddClick. Icon width and
 * height come from the icon size preference when each holder is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HideAppsItemBinding;
import app.core.AppPreferences;

import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import util.Logger;

public class HiddenAppsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so changes by the caller show after a notify.
     */
    private ArrayList apps;
    private Context context;
    private HiddenAppsListener listener;

    public HiddenAppsAdapter(Context context, ArrayList apps, HiddenAppsListener listener) {
        this.apps = apps;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public HiddenAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HiddenAppViewHolder(HideAppsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // One more than the app count for the trailing add row; an empty list still shows that
        // single row.
        return apps.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HiddenAppViewHolder holder = (HiddenAppViewHolder) viewHolder;
        // Positions 0 to size minus 1 are apps; position size is the add row.
        if (position < apps.size()) {
            App app = (App) apps.get(position);
            app.loadIconApp(holder.binding.icon);
            holder.binding.label.setText(app.getLabel());
        } else {
            // add new
            if (AppPreferences.getInstance().isDarkMode()) {
                holder.binding.icon.setImageResource(R.drawable.ic_outline_add_box_white_24);
            } else {
                holder.binding.icon.setImageResource(R.drawable.ic_add_box_black_48dp);
            }
            holder.binding.label.setText(context.getString(R.string.settings_hide_apps_add));
        }
    }

    class HiddenAppViewHolder extends RecyclerView.ViewHolder {
        private HideAppsItemBinding binding;

        public HiddenAppViewHolder(HideAppsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // only the last "add" item reacts to clicks
                    if (getBindingAdapterPosition() == apps.size()) {
                        if (listener != null) listener.onAddClick();
                    }
                }
            });

            // The cast assumes the icon sits in a RelativeLayout; if it does not, the error is
            // logged and the layout's own size stays. Width and height get the same value, so the
            // icon is square.
            try {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
                params.width = AppPreferences.getInstance().getIconSize();
                params.height = AppPreferences.getInstance().getIconSize();
                binding.icon.setLayoutParams(params);
            } catch (Exception e) {
                Logger.error("AppSearchViewHolder", e);
            }

        }
    }
}
