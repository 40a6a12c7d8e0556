package com.ralrefen.openlauncher.activity.start;

import android.view.View;

class PendingStartClickListener implements View.OnClickListener {

    // Stands for the start button while the wallpaper is being set: a tap then does nothing
    final StartButtonListener listener;

    PendingStartClickListener(StartButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
    }
}
