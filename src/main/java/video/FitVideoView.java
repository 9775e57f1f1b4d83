package video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;

import com.obmebex.lib.gdx.android.R;
import com.obmebex.lib.gdx.android.video.VideoPlayerView;

/**
 * The video view of the launcher layouts. Besides the player it shows or hides itself and the
 * libGDX view (gdx_container) that lies behind it in the same layout.
 */
public class FitVideoView extends VideoPlayerView {

    private static final String ASSET_URI_PREFIX = "asset:///";

    /** The last video given to prepare, a Uri or an asset path. */
    private Object source;

    public FitVideoView(Context context) {
        super(context);
    }

    public FitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads a video given as a Uri or as a path in the app's assets, e.g. "video/splash.mp4";
     * onPrepared runs once it is ready to play.
     */
    public void prepare(Object source, Runnable onPrepared) {
        this.source = source;
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(ASSET_URI_PREFIX + source);
        playUri(uri, onPrepared);
    }

    /**
     * Loads the video at fileName (see prepare); the callback runs once it is ready, and starts it
     * (IntroOpeningWorld.onVideoReady, VideoOverlayController.playWithCallback).
     */
    public void play(String fileName, Runnable callback) {
        prepare(fileName, callback);
    }

    /**
     * Loads the last prepared video again, e.g. after pause() released the player.
     */
    public void prepare() {
        if (source != null) {
            prepare(source, null);
        }
    }

    /**
     * Moves the video to t seconds (0 is the start); the callback runs once it is moved.
     */
    public void seekTo(float t, Runnable callback) {
        // The player lives on the main thread, so the seek is posted there.
        post(() -> {
            Player player = getPlayer();
            if (player != null) {
                player.seekTo((long) (t * 1000));
            }
            if (callback != null) {
                callback.run();
            }
        });
    }

    /**
     * Moves the playing video to t seconds; the callback runs once it is moved. It requests no new
     * play: the callers (IntroOpeningWorld.startFadeOut) stop the video in the callback, and a stop
     * ends a requested play through the completion listener, which would start them over.
     */
    public void playAt(float t, Runnable callback) {
        seekTo(t, callback);
    }

    /**
     * Back to the start of the video.
     */
    public void rewind() {
        seekTo(0, null);
    }

    public void enable() {
        post(() -> setEnabled(true));
    }

    public void disable() {
        post(() -> setEnabled(false));
    }

    /**
     * Width on screen, in pixels.
     */
    public void setWidth(int width) {
        post(() -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.width = width;
                setLayoutParams(params);
            }
        });
    }

    /**
     * Height on screen, in pixels.
     */
    public void setHeight(int height) {
        post(() -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = height;
                setLayoutParams(params);
            }
        });
    }

    public void showVideo() {
        setVisibility(View.VISIBLE);
    }

    public void hideVideo() {
        setVisibility(View.GONE);
    }

    /**
     * Shows the libGDX view behind the video.
     */
    public void showSurface() {
        setGdxViewVisibility(View.VISIBLE);
    }

    /**
     * Hides the libGDX view behind the video, so only the video is seen.
     */
    public void hideSurface() {
        setGdxViewVisibility(View.INVISIBLE);
    }

    private void setGdxViewVisibility(int visibility) {
        // A layout without a libGDX container (the video dialogs) has nothing to show or hide.
        View gdxView = getRootView().findViewById(R.id.gdx_container);
        if (gdxView != null) {
            gdxView.setVisibility(visibility);
        }
    }
}
