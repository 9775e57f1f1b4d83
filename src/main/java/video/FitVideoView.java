package video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.obmebex.lib.gdx.android.R;
import com.obmebex.lib.gdx.android.video.VideoPlayerView;

/**
 * The video view of the launcher layouts. Besides the player it shows or hides itself and the
 * libGDX view (gdx_container) that lies behind it in the same layout.
 */
public class FitVideoView extends VideoPlayerView {

    private static final String ASSET_URI_PREFIX = "asset:///";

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
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(ASSET_URI_PREFIX + source);
        playUri(uri, onPrepared);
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
