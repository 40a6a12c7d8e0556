package com.ralrefen.openlauncher.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PolicyHintAnimatorListener extends AnimatorListenerAdapter {

    // Shrinks the policy checkbox back once it has grown to draw the eye
    final StartButtonListener listener;

    PolicyHintAnimatorListener(StartButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        listener.activity.policyCheckBox.animate().scaleX(1.0f).scaleY(1.0f).setListener(null).start();
    }
}
