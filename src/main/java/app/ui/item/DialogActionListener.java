/*
 * Receives ConfirmDialogView's yes, no and third-button taps.
 */
package app.ui.item;

public interface DialogActionListener {
    void  onPositive();
    void  onNegative();
    void  onNeutral();
}
