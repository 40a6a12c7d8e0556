/*
 * Shows a list of App objects as rows with an icon and a label, and passes the position of a
 * tapped row to an AppItemClickListener. The adapter keeps and reads the very list given to its
 * constructor, so a caller that changes that list must notify the adapter itself. Each view holder
 * sets its click handler once, when it is created, and looks up the position only when the row is
 * tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivitySettingsAppDefaultItemChooseBinding;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList apps = new ArrayList();
    private AppItemClickListener listener;

    public AppListAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
    }

    public void setListener(AppItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppListAdapter.AppViewHolder(ActivitySettingsAppDefaultItemChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppListAdapter.AppViewHolder h = (AppListAdapter.AppViewHolder) holder;
        // Icon and label are both set on every bind, so a recycled row never keeps the previous
        // app's content.
        App app = (App) apps.get(position);
        h.binding.iv.setImageDrawable(app.getIcon());
        h.binding.tv.setText(app.getLabel());
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        private ActivitySettingsAppDefaultItemChooseBinding binding;

        public AppViewHolder(ActivitySettingsAppDefaultItemChooseBinding b) {
            super(b.getRoot());
            binding = b;
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getBindingAdapterPosition is -1 (NO_POSITION) while a row is unbound or
                    // being removed, and the size check stops a stale position from reaching past
                    // the end of a list that has shrunk.
                    if (getBindingAdapterPosition() >= 0 && apps.size() > getBindingAdapterPosition()) {
                        if (listener != null) {
                            listener.onItemClick(getBindingAdapterPosition());
                        }
                    }
                }
            });
        }
    }
}
