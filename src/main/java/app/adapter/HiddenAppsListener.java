package app.adapter;

/**
 * Told when the trailing add row of HiddenAppsAdapter is tapped.
 */
public interface HiddenAppsListener {
    void onAddClick();
}
