package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

/**
 * Grid of each app's default icon. A tap reports only the index, so the listener must look the
 * item up in the same list.
 */
public class IconPickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<App> icons;
    private IconSelectListener listener;

    // Constructor to initialize RecyclerView Adapter with context, data, and listener
    public IconPickerAdapter(Context context, ArrayList<App> icons, IconSelectListener listener) {
        this.context = context;
        this.icons = icons;
        this.listener = listener;
    }

    // Inflate the layout and return the ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconPickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_icon_activity_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    // Bind the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconPickerHolder iconPickerHolder = (IconPickerHolder) holder;
        iconPickerHolder.icon.setImageDrawable(icons.get(position).getIconDefault());
    }

    // ViewHolder class for each item in the RecyclerView
    class IconPickerHolder extends RecyclerView.ViewHolder {
        private ImageView icon;

        // Constructor to initialize the ViewHolder and set up views and listeners
        public IconPickerHolder(View itemView) {
            super(itemView);
            // Set click listener for the entire item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is passed without a range check, so it can be -1 when the
                        // row is not bound.
                        listener.onIconSelected(getBindingAdapterPosition());
                    }
                }
            });

            this.icon = (ImageView) itemView.findViewById(R.id.select_icon_item_iv);
        }
    }
}
