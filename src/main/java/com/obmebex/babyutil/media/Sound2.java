/*
 * Common contract for playable sounds: play on a pooled player chosen by play id, report
 * completion through a MediaPlayer listener, and stop.
 */
package com.obmebex.babyutil.media;

import android.media.MediaPlayer;

public interface Sound2 {
    void play(int playId, PlayOptions options);

    boolean exists();

    MediaPlayer.OnCompletionListener getOnCompletionListener();

    void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

    boolean isPlaying();

    void stop();
}
