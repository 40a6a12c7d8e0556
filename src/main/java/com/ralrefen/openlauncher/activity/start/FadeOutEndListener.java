package com.ralrefen.openlauncher.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutEndListener extends AnimatorListenerAdapter {

    // Updates the permission view once the fade-out ends, then fades it back in
    final PermissionActivity activity;

    FadeOutEndListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Swaps the step while the root is invisible, then fades it back in over 600 ms, matching
        // animDuration.
        activity.proceedWithConsent();
        activity.rootLayout.animate().setDuration(600L).alpha(1.0f).setListener(null).start();
    }
}
