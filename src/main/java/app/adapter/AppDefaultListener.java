package app.adapter;

/**
 * Receives the index of the tapped default-app role.
 */
public interface AppDefaultListener {
    void onItemSelected(int position);
}
