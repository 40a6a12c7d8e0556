package app.adapter;

/**
 * Receives the index of the tapped app in AppListAdapter's list.
 */
public interface AppItemClickListener {
    void onItemClick(int position);
}
