/*
 * Vertical letter index for the app list. loadLettersAsync collects the distinct first characters
 * of all apps on a background thread and then, on the UI thread, swaps them into the letters list
 * and shows them one per line. Touching the view maps the touch height to a letter and reports it
 * to the FastScrollListener each time the letter changes.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralrefen.openlauncher.model.App;
import com.huyanh.base.view.TextViewExt;

import app.core.AppManager;

import java.util.ArrayList;
import java.util.List;

import util.BackgroundTask;

public class FastScrollView extends TextViewExt {
    private FastScrollListener listener;
    /**
     * Distinct first characters in app-list order; changed only inside the UI-thread post.
     */
    private final ArrayList letters = new ArrayList();
    /**
     * Last reported index; it is reset on ACTION_DOWN so a new touch reports the same letter
     * again.
     */
    private int selectedIndex = -1;

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    private void setup() {
    }

    private void updateText(StringBuilder stringBuilder) {
        setText(stringBuilder.toString());
    }

    /**
     * Keeps first occurrences in app order and joins them with newlines. The list and text are
     * replaced together on the UI thread. Any exception is swallowed, leaving the previous letters
     * in place.
     */
    private void collectFirstLetters() {
        try {
            ArrayList firstLetters = new ArrayList();
            StringBuilder stringBuilder = new StringBuilder();
            for (App applicationInfo : (List<App>) AppManager.getInstance(getContext()).getApps()) {
                if (!firstLetters.contains(applicationInfo.getFirstChar())) {
                    firstLetters.add(applicationInfo.getFirstChar());
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append(applicationInfo.getFirstChar());
                }
            }
            post(() -> {
                letters.clear();
                letters.addAll(firstLetters);
                updateText(stringBuilder);
            });
        } catch (Exception e){
        }
    }

    public void loadLettersAsync() {
        BackgroundTask.execute(this::collectFirstLetters);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            selectedIndex = -1;
        }
        if (motionEvent.getY() >= 0.0f && motionEvent.getY() <= ((float) getHeight())) {
            // Each letter gets an equal slice of the height. With a height of 1000 and 20 letters,
            // each slice is 50 px, so y = 260 maps to index 5. With no letters the slice is
            // infinite, so the index is 0 and the size check blocks the callback.
            int height = (int) (motionEvent.getY() / (((float) getHeight()) / ((float) letters.size())));
            if (!(height == selectedIndex || listener == null || letters.size() <= height)) {
                selectedIndex = height;
                listener.onLetterSelected((String) letters.get(height));
            }
        }
        // Always consuming the event keeps the whole gesture, including the move events, coming to
        // this view.
        return true;
    }

    public void setFastScrollViewListener(FastScrollListener fastScrollListener) {
        listener = fastScrollListener;
    }

    public interface FastScrollListener {
        void onLetterSelected(String str);
    }
}
