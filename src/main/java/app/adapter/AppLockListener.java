package app.adapter;

/**
 * Told after a row's lock state is flipped; the rows' items hold the new state.
 */
public interface AppLockListener {
    void onStatusChanged();
}
