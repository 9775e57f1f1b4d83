/*
 * Extends MediaPlayer so that stop reports like a finished playback: stop calls the completion
 * listener itself and, only when something was playing, a separate stop listener.
 */
package com.obmebex.babyutil.media;

import android.media.MediaPlayer;

public class CompletionMediaPlayer extends MediaPlayer {
    private MediaPlayer.OnCompletionListener completionListener;
    private StopListener stopListener;

    public interface StopListener {
        void onStopped(MediaPlayer mp);
    }

    public void setStopListener(StopListener listener) {
        stopListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(listener);
        // The listener is kept here so that stop can call it, because the base class offers no
        // getter.
        completionListener = listener;
    }

    public void stop() throws IllegalStateException {
        // Read before stopping because isPlaying is false afterwards.
        boolean wasPlaying = isPlaying();
        super.stop();
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
        if (stopListener != null && wasPlaying) {
            stopListener.onStopped(this);
        }
    }
}
