/*
 * Rewinds the MediaPlayer to its start each time playback completes, so the same player can be
 * started again from the beginning.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.galrator.xiaoxiake.ui.activity.CaptureActivity;

public class CaptureBeepCompletionListener implements MediaPlayer.OnCompletionListener {

    private final CaptureActivity activity;

    public CaptureBeepCompletionListener(CaptureActivity captureActivity) {
        this.activity = captureActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
