package helper;

import android.view.View;

/**
 * Moves a side page of Home with the finger during a horizontal swipe.
 */
public class SwipeHelper {
    public static void moveHorizontally(View view, float dx) {
        view.setTranslationX(dx);
    }
}
