/*
 * Defines a playback contract that loads one audio source, exposes its position, duration and play
 * state, supports pause and stop, and reports preparation, start, progress, completion and errors
 * to a listener.
 */
package com.obmebex.gdx.plugin;

public interface AudioPlayer {
    void setDataSource(String audio);
    void setListener(PlayerListener listener);
    boolean isReady();
    int getCurrentPosition();
    int getDuration();
    boolean isPlaying();
    void pause();
    void stop();
    interface PlayerListener {
        void onComplete();
        void onStart();
        void onProgress(int position);
        void onError(Throwable ex);
        void onPrepared();
    }
}
