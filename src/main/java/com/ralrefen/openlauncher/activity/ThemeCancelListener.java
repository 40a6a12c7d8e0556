package com.ralrefen.openlauncher.activity;

import android.content.DialogInterface;

/**
 * The cancel button of the revert dialog: the theme stays as it is and the dialog closes.
 */
class ThemeCancelListener implements DialogInterface.OnClickListener {
    final ThemeDetailActivity activity;

    ThemeCancelListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
