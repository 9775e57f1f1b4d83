/*
 * Plays video through an ExoPlayer inside a PlayerView and reports the end of each play request to
 * a single completion callback. playUri runs on the main thread, builds a new player, loads the
 * URI and marks the view prepared when loading first stops. play then starts playback only if the
 * activity is in the foreground, and otherwise reports completion at once. Playback end, player
 * errors, stop, the skipped device and resume all lead to notifyCompletion, which fires once per
 * play request by clearing playRequested; since pause and dispose both release the player, resume
 * after a pause ends the request instead of continuing.
 */
package com.obmebex.lib.gdx.android.video;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.video.VideoResizeMode;
import com.obmebex.lib.gdx.android.BaseGdxAndroidActivity;
import com.obmebex.lib.gdx.android.R;

import app.config.DebugFlags;

public class VideoPlayerView extends PlayerView implements VideoOverlay {
    private SimpleExoPlayer player;
    private Context context;

    // Controlled by outer
    protected boolean prepared;
    /**
     * Set by play and cleared by notifyCompletion, so any end, error or stop event after the first
     * does nothing until play is called again.
     */
    protected boolean playRequested;
    /**
     * Set when pause releases the player; resume clears it.
     */
    protected boolean paused;

    // Use by listeners
    protected Runnable completionListener;
    protected Runnable backKeyListener;

    public VideoPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hides the built-in controls, sets a SurfaceView-based video surface as a media overlay so it
     * layers above other surfaces in the window, and starts in zoom mode.
     */
    private void initView(Context context) {
        this.context = context;
        setUseController(false);
        if (getVideoSurfaceView() instanceof SurfaceView) {
            ((SurfaceView)getVideoSurfaceView()).setZOrderMediaOverlay(true);
        }
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    /**
     * Posted target of dispose; re-entering dispose on the main thread passes the looper check.
     */
    private void disposeOnMainThread() {
        dispose();
    }

    private void prepareOnMainThread(Uri uri, Runnable onPrepared) {
        playUri(uri, onPrepared);
    }

    /**
     * Does not restart playback, since pause released the player: it only clears paused and ends
     * the play request through notifyCompletion.
     */
    @Override
    public synchronized void resume() {
        if (!prepared) return;
        if (paused) {
            paused = false;
            notifyCompletion();
        }
    }

    /**
     * stop(true) also resets the player's media, and completion is reported only if play was
     * requested.
     */
    @Override
    public synchronized void stop() {
        if (!prepared) return;
        if (player == null) return;
        if (playRequested) {
            if (DebugFlags.DEBUG) {
                Gdx.app.log("VIDEO", "stop video");
            }
            player.stop(true);
            notifyCompletion();
        }
    }

    @Override
    public synchronized void play() {
        if (!prepared) return;
        if (player == null) return;
        playRequested = true;
        // Gdx.app must be a GdxAndroidApplication whose activity is a BaseGdxAndroidActivity, or
        // these casts throw.
        if (((BaseGdxAndroidActivity) (((GdxAndroidApplication) Gdx.app).getActivity())).isForeground()) {
            if (StringUtil.equal(Build.MODEL, "VIDAA_TV") && StringUtil.equal(Build.DEVICE, "MTK9652")) {
                // This device does not support video playing, so skip the video
                if (DebugFlags.DEBUG) {
                    Gdx.app.log("VIDEO", "skip video because device does not support video playing");
                }
                notifyCompletion();
                return;
            }
            // Each play call adds its own listener, which removes itself at STATE_ENDED so that
            // one end is reported only once.
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        if (DebugFlags.DEBUG) {
                            Gdx.app.log("VIDEO", "video completed");
                        }
                        player.removeListener(this);
                        notifyCompletion();
                    }
                }
            });
            if (DebugFlags.DEBUG) {
                Gdx.app.log("VIDEO", "start video");
            }
            player.play();
            requestFocus();
        } else {
            if (DebugFlags.DEBUG) {
                Gdx.app.log("VIDEO", "skip video because app is in background");
            }
            notifyCompletion();
        }
    }

    @Override
    public synchronized boolean isPlayRequested() {
        return playRequested;
    }

    @Override
    public synchronized void dispose() {
        // Before the first load finishes, dispose still stops and releases a player that already
        // exists.
        if (player == null) return;
        // ExoPlayer must be used on the thread it was built on, which playUri makes the main
        // thread; on any other thread dispose re-posts itself and returns before anything is
        // released.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::disposeOnMainThread);
            return;
        }
        if (DebugFlags.DEBUG) {
            Gdx.app.log("VIDEO", "dispose video");
        }
        player.stop(true);
        player.release();
        player = null;
        // Resetting all three flags makes the control methods and getters act as they did before
        // the first load, until the next playUri.
        prepared = false;
        playRequested = false;
        paused = false;
    }

    @Override
    public Runnable getBackKeyListener() {
        return backKeyListener;
    }

    @Override
    public Runnable getCompletionListener() {
        return completionListener;
    }

    @Override
    public View getCoverView() {
        // Searches the parent's subtree, so the cover must be under the same parent; with no
        // ViewGroup parent the result is null. getSkipButton works the same way.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            return ((ViewGroup) parent).findViewById(R.id.video_cover_view);
        }
        return null;
    }

    @Override
    public ImageView getSkipButton() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            return ((ViewGroup) parent).findViewById(R.id.video_skip_button);
        }
        return null;
    }

    @Override
    public long getVideoDuration() {
        // -1 means not prepared and 0 means no player or no video format yet; otherwise this is
        // ExoPlayer's duration in milliseconds.
        if (!prepared) return -1;
        if (player == null) return 0;
        if (player.getVideoFormat() != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public int getVideoHeight() {
        // Unlike duration, width and height return 0 in every not-ready case.
        if (!prepared) return 0;
        if (player == null) return 0;
        if (player.getVideoFormat() != null) {
            return player.getVideoFormat().height;
        } else {
            return 0;
        }
    }

    @Override
    public View getVideoView() {
        return this;
    }

    @Override
    public int getVideoWidth() {
        if (!prepared) return 0;
        if (player == null) return 0;
        if (player.getVideoFormat() != null) {
            return player.getVideoFormat().width;
        } else {
            return 0;
        }
    }

    @Override
    public synchronized boolean isPrepared() {
        return prepared;
    }

    @Override
    public void setBackKeyListener(Runnable listener) {
        this.backKeyListener = listener;
    }

    @Override
    public void setCompletionListener(Runnable listener) {
        this.completionListener = listener;
    }

    @Override
    public void setVideoResizeMode(VideoResizeMode mode) {
        // Each VideoResizeMode maps one-to-one onto an AspectRatioFrameLayout constant; initView
        // starts in zoom.
        switch (mode) {
            case Fit:
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
            case Zoom:
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;
            case Fill:
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            case FixedWidth:
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                break;
            case FixedHeight:
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                break;
        }
    }

    @Override
    public void playUri(Uri uri, Runnable onPrepared) {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("VIDEO", "prepare video");
        }
        // Off the main thread the call is re-posted through prepareOnMainThread, so the player is
        // only ever built on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> VideoPlayerView.this.prepareOnMainThread(uri, onPrepared));
            return;
        }
        player = new SimpleExoPlayer.Builder(context).build();
        setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(uri));
        // A player error ends the play request; before play is requested, notifyCompletion ignores
        // it.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (DebugFlags.DEBUG) {
                    Gdx.app.log("VIDEO", "abort video due to error, message:" + error.getMessage());
                }
                notifyCompletion();
            }
        });
        // prepared is set the first time loading stops, not on a ready state, and the listener
        // then removes itself so later buffering does not rerun onPrepared.
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                if (!isLoading) {
                    if (DebugFlags.DEBUG) {
                        Gdx.app.log("VIDEO", "video prepared");
                    }
                    prepared = true;
                    player.removeListener(this);
                    if (onPrepared != null) {
                        onPrepared.run();
                    }
                }
            }
        });
        player.prepare();
    }

    @Override
    public synchronized boolean isPaused() {
        return paused;
    }

    @Override
    public void notifyCompletion() {
        // playRequested is cleared before the callback runs, so a callback that calls play again
        // starts a new request.
        if (playRequested) {
            playRequested = false;
            paused = false;
            if (DebugFlags.DEBUG) {
                Gdx.app.log("VIDEO", "notify video completion listener");
            }
            if (completionListener != null) {
                completionListener.run();
            }
        }
    }

    @Override
    public synchronized boolean isPlaying() {
        // prepared can stay true while player is null after pause, which is why both are checked.
        if (!prepared) return false;
        if (player == null) return false;
        return player.isPlaying();
    }

    /**
     * Releases the player instead of pausing it, so the playback position is lost and a new
     * playUri is needed to play again; prepared stays true in the meantime.
     */
    @Override
    public synchronized void pause() {
        if (!prepared) return;
        if (player == null) return;
        if (playRequested) {
            if (DebugFlags.DEBUG) {
                Gdx.app.log("VIDEO", "pause video");
            }
            paused = true;
            player.stop(true);
            player.release();
            player = null;
        }
    }
}
