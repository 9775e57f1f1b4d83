/*
 * Drives the video overlay inside the activity layout. activate shows the video container, calls
 * showVideo and hideSurface on the video view, and turns off libGDX continuous rendering;
 * deactivate undoes each of these steps. playWithCallback registers the completion callback first
 * and then asks the video view to prepare, with playback starting in the prepared callback. The
 * cover frame is faded in or out to mask changes, and the skip button gets its click action from
 * showSkipButton.
 */
package com.obmebex.lib.gdx.android.video;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.badlogic.gdx.Gdx;
import com.obmebex.lib.gdx.android.R;

import video.FitVideoView;

/**
 * Drives the video overlay views in the activity's own layout and forwards playback calls to the
 * FitVideoView found by tag.
 */
public class VideoOverlayController {

    private FrameLayout gdxContainer;
    private FrameLayout videoContainer;
    private FitVideoView videoView;
    private FrameLayout coverView;
    private ImageView skipButton;

    /**
     * The activity's content view must already hold these ids, since every lookup result is used
     * directly; the video view is found by tag only inside the video container.
     */
    public VideoOverlayController(Activity activity) {
        videoContainer = (FrameLayout) activity.findViewById(R.id.video_container);
        videoView = (FitVideoView) videoContainer.findViewWithTag("video_view");
        coverView = (FrameLayout) activity.findViewById(R.id.video_cover_view);
        skipButton = (ImageView) activity.findViewById(R.id.video_skip_button);
        gdxContainer = activity.findViewById(R.id.gdx_container);

        // Touch only gives press feedback and triggers performClick on release; the click action
        // itself comes from showSkipButton.
        skipButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        skipButton.setColorFilter(0xbb000000);
                        break;
                    case MotionEvent.ACTION_UP:
                        skipButton.clearColorFilter();
                        skipButton.performClick();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Lets playWithCallback accept a null completion callback.
     */
    private static void runIfNotNull(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    private void playVideo() {
        videoView.play();
    }

    public void hideSkipButton() {
        skipButton.setVisibility(View.INVISIBLE);
    }

    public void setBackKeyListener(Runnable listener) {
        videoView.setBackKeyListener(listener);
    }

    /**
     * Each call replaces the previous click action; with a null listener the button is shown but
     * clicks do nothing.
     */
    public void showSkipButton(final Runnable listener) {
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.run();
                }
            }
        });
    }

    /**
     * The cover starts opaque and ends transparent, and fill-after keeps it at alpha 0 once the
     * animation ends while the view stays VISIBLE. Seconds are converted to whole ms, e.g. 1.25
     * becomes 1250 and 0.0015 becomes 1.
     */
    public void fadeOutCover(float seconds, final Runnable listener) {
        coverView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation((float) 1.0, (float) 0.0);
        animation.setDuration((int) (seconds * 1000));
        animation.setFillAfter(true);
        coverView.startAnimation(animation);
        if (listener != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.run();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Reverse of fadeOutCover: the cover ends fully opaque over the video, and the listener, if
     * any, runs when the animation ends.
     */
    public void fadeInCover(float seconds, final Runnable listener) {
        coverView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation((float) 0.0, (float) 1.0);
        animation.setDuration((int) (seconds * 1000));
        animation.setFillAfter(true);
        coverView.startAnimation(animation);
        if (listener != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.run();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public FitVideoView getVideoView() {
        return videoView;
    }

    /**
     * Turning continuous rendering back on makes libGDX redraw every frame again after activate
     * limited it to requested renders.
     */
    public void deactivate() {
        videoContainer.setVisibility(View.GONE);
        videoView.hideVideo();
        videoView.showSurface();
        Gdx.graphics.setContinuousRendering(true);
    }

    public void pauseVideo() {
        videoView.pause();
    }

    /**
     * The completion callback is set before prepare so that it is in place before playback can
     * start; the attachment is passed to prepare unchanged.
     */
    public <T> void playWithCallback(T attachment, final Runnable completionListener) {
        videoView.setCompletionListener(() -> runIfNotNull(completionListener));
        videoView.prepare(attachment, () -> playVideo());
    }

    public void disposeVideo() {
        videoView.dispose();
    }

    public void resumeVideo() {
        videoView.resume();
    }

    public void activate() {
        videoContainer.setVisibility(View.VISIBLE);
        videoView.showVideo();
        videoView.hideSurface();
        Gdx.graphics.setContinuousRendering(false);
    }
}
