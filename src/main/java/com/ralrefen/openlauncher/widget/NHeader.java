/*
 * Builds a column of three text views in code: a large time, a smaller date and a media title that
 * starts hidden. refresh takes the time and date text from AppPreferences, updateMediaController
 * keeps the controller that a tap on the title plays or pauses, and applyTheme colours all three
 * texts alike.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppPreferences;
import app.ui.item.MpController;

/**
 * The header row of the notification list: time, date and the media player.
 */
public class NHeader extends LinearLayout {
    public final TextView timeText;
    public final TextView dateText;
    private final TextView mediaText;
    private MpController mpController;

    public NHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        timeText = addText(48);
        dateText = addText(16);
        mediaText = addText(14);
        mediaText.setVisibility(GONE);
        // The title is shown only while a controller is set, and nothing else changes its
        // visibility, so a tap always finds one.
        mediaText.setOnClickListener(v -> mpController.playPause());
    }

    private TextView addText(float size) {
        TextView text = new TextView(getContext());
        text.setTextSize(size);
        addView(text);
        return text;
    }

    public void setTimeAndDate(String time, String date) {
        timeText.setText(time);
        dateText.setText(date);
    }

    public void refresh() {
        setTimeAndDate(AppPreferences.getInstance().getCurrentTimeText(), AppPreferences.getInstance().getDateText());
    }

    public void updateMediaController(boolean active, MpController mpController) {
        this.mpController = mpController;
        mediaText.setVisibility(active && mpController != null ? VISIBLE : GONE);
        // The text is set even when active is false, so the title is current once it is shown
        // again.
        if (mpController != null) mediaText.setText(mpController.getTitle());
    }

    /**
     * Over the wallpaper (themed) the clock is centred, in a list it starts the row.
     */
    public void initTheme(boolean themed) {
        setGravity(themed ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void applyTheme(boolean themed) {
        // Outside the themed layout the colour comes from preferences; themed, it is white on a
        // dark wallpaper and black otherwise.
        int color = !themed ? AppPreferences.getInstance().getNotificationTitleColor()
                : AppPreferences.getInstance().isDarkWallpaper() ? Color.WHITE : Color.BLACK;
        timeText.setTextColor(color);
        dateText.setTextColor(color);
        mediaText.setTextColor(color);
    }
}
