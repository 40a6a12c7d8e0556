/*
 * Wraps one MediaController that is set from outside, reading the title and toggling playback.
 * With no controller, getTitle returns "" and playPause does nothing.
 */
package app.ui.item;

import android.media.MediaMetadata;
import android.media.session.MediaController;

/**
 * The media session playing now, as the notification header shows it.
 */
public class MpController {
    private MediaController controller;

    public void setController(MediaController controller) {
        this.controller = controller;
    }

    public String getTitle() {
        MediaMetadata metadata = controller == null ? null : controller.getMetadata();
        return metadata == null ? "" : metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
    }

    public void playPause() {
        if (controller == null || controller.getPlaybackState() == null) return;
        // Any state other than playing, such as paused, stopped or buffering, leads to play.
        if (controller.getPlaybackState().getState() == android.media.session.PlaybackState.STATE_PLAYING)
            controller.getTransportControls().pause();
        else
            controller.getTransportControls().play();
    }
}
