package com.obmebex.lib.gdx.android.video;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.obmebex.gdx.video.VideoResizeMode;

/**
 * A video shown over the game: it is prepared from a URI, then played, paused, resumed or stopped,
 * and reports the end of each play request once through its completion listener.
 */
public interface VideoOverlay {

    void resume();

    void stop();

    void play();

    boolean isPlayRequested();

    void dispose();

    Runnable getBackKeyListener();

    Runnable getCompletionListener();

    View getCoverView();

    ImageView getSkipButton();

    long getVideoDuration();

    int getVideoHeight();

    View getVideoView();

    int getVideoWidth();

    boolean isPrepared();

    void setBackKeyListener(Runnable listener);

    void setCompletionListener(Runnable listener);

    void setVideoResizeMode(VideoResizeMode mode);

    /**
     * Loads the video; onPrepared runs once it is ready to play.
     */
    void playUri(Uri uri, Runnable onPrepared);

    boolean isPaused();

    void notifyCompletion();

    boolean isPlaying();

    void pause();
}
