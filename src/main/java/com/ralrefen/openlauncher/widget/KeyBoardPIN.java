package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import java.util.List;

/**
 * The keypad a PIN is typed on: rows 1-2-3, 4-5-6, 7-8-9, then delete (tagged "<") and 0; each
 * key is tagged with its character. The listener hears the whole entry after each key.
 */
public class KeyBoardPIN extends LinearLayout {
    private final StringBuilder pin = new StringBuilder();
    private PinListener listener;

    public interface PinListener {
        void onPinChanged(String pin);
    }

    public KeyBoardPIN(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String keys = "123456789<0";
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            String key = String.valueOf(keys.charAt(i));
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setTag(key);
            keyView.setTextSize(28);
            keyView.setGravity(Gravity.CENTER);
            keyView.setMinWidth((int) (72 * getResources().getDisplayMetrics().density));
            keyView.setOnClickListener(v -> press(key));
            row.addView(keyView);
        }
    }

    private void press(String key) {
        if (!key.equals("<")) {
            pin.append(key);
        } else if (pin.length() > 0) {
            pin.setLength(pin.length() - 1);
        }
        if (listener != null) listener.onPinChanged(pin.toString());
    }

    public void setListener(PinListener listener) {
        this.listener = listener;
    }

    public void clear() {
        pin.setLength(0);
        if (listener != null) listener.onPinChanged("");
    }

    /**
     * A pattern grid's listener that hands each pattern drawn, as its dots' ids, to a PIN listener,
     * so a pattern is checked as a PIN is.
     */
    public static PatternLockViewListener patternListener(PatternLockView view, PinListener listener) {
        return new PatternLockViewListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                listener.onPinChanged(PatternLockUtils.patternToString(view, pattern));
            }

            @Override
            public void onCleared() {
            }
        };
    }
}
