package app.adapter;

/**
 * Reports which position was tapped in CustomActionAdapter.
 */
public interface CustomActionListener {
    void onItemSelected(int position);
}
