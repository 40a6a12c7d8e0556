/*
 * Shows app search suggestions as a short run of icon and label cells: at most four of the apps in
 * its list, or at most eight when expanded. The caller fills the list returned by getApps and
 * notifies the adapter itself, while toggleExpanded and setShowHeader refresh all rows. A tap
 * launches the app, records it through the database's insertRecent and reports onAppPicked. A long
 * press hides search on the Home instance and starts a drag of the app as a new app item.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchAppItemBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.DragDropHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public class AppSuggestionAdapter extends RecyclerView.Adapter {
    /**
     * Chooses between the limits of 8 and 4 in getItemCount; setListener overwrites it with the
     * stored show more preference.
     */
    public boolean expanded = false;
    private Context context;
    private ArrayList apps = new ArrayList();
    private boolean showHeader;
    private AppPickListener2 listener;

    public AppSuggestionAdapter(Context context) {
        this.context = context;
    }

    public boolean toggleExpanded() {
        expanded = !expanded;
        notifyDataSetChanged();

        return expanded;
    }

    public ArrayList getApps() {
        return apps;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        notifyDataSetChanged();
    }

    @Override
    public AppSuggestionAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppSuggestionAdapter.AppViewHolder(SearchAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // Caps the count rather than slicing the list: with 10 apps, the collapsed view shows
        // positions 0-3 and the expanded view 0-7, and with 3 apps both show 3.
        if (expanded) {
            return Math.min(apps.size(), 8);
        } else {
            return Math.min(apps.size(), 4);
        }
    }

    public void setListener(AppPickListener2 listener) {
        this.listener = listener;
        // Calling setListener also resets the expanded state to the saved preference, so an
        // earlier toggleExpanded is lost if setListener runs after it.
        expanded = AppPreferences.getInstance().isShowMore();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppSuggestionAdapter.AppViewHolder h = (AppSuggestionAdapter.AppViewHolder) holder;
        App app = (App) apps.get(position);
        h.binding.appItemViewTiny.setApp(app);
        h.binding.tvLabel.setText(app.getLabel());
        // When no header is shown, the first cell gets a highlight background in either the iOS or
        // the Android style. Every other cell clears its background, which also removes the
        // highlight from a recycled holder.
        if (!showHeader && position == 0) {
            if (Application.getInstance().isIosStyle()) {
                h.binding.rlIcon.setBackgroundResource(R.drawable.home_search_app_open_bg_ios);
            } else {
                h.binding.rlIcon.setBackgroundResource(R.drawable.home_search_app_open_bg_android);
            }
        } else {
            h.binding.rlIcon.setBackground(null);
        }
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        private SearchAppItemBinding binding;

        public AppViewHolder(SearchAppItemBinding b) {
            super(b.getRoot());
            binding = b;
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apps.size() > getBindingAdapterPosition() && getBindingAdapterPosition() >= 0) {
                        App app = (App) apps.get(getBindingAdapterPosition());
                        AlertDialogFactory.launchApp(context, app);
                        Application.getInstance().getDatabase().insertRecent(app.getPackageName(), "2");
                        if (listener != null)
                            listener.onAppPicked();
                    }
                }
            });
            b.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (apps.size() > getBindingAdapterPosition() && getBindingAdapterPosition() >= 0) {
                        if (Home.instance != null)
                            Home.instance.hideSearch();
                        App app = (App) apps.get(getBindingAdapterPosition());
                        DragDropHelper.startDrag((Activity) context, v, Item.newAppItem(app), new DragDropHelper.DragListener() {
                            @Override
                            public void onDragEnd(Item item) {

                                // Home.instance is checked for null again here because this
                                // callback runs when the drag ends, after the long press has been
                                // handled.
                                if (com.ralrefen.openlauncher.activity.Home.instance != null) {
                                    com.ralrefen.openlauncher.activity.Home.instance.onItemDropped(true);
                                }

                            }
                        }, true, false);
                    }
                    return false;
                }
            });
            // The label colour is read only once, when the holder is created, so a colour changed
            // later shows only on holders created afterwards.
            binding.tvLabel.setTextColor(AppPreferences.getInstance().getLabelColor());
        }
    }
}
