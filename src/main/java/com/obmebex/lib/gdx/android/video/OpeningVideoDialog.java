/*
 * Shows a full-screen video dialog whose skip button closes it with a fade. onCreate inflates the
 * layout, sets fade window animations, stores the inherited videoView and then wires the skip
 * button, which is sized by the inherited scale factor. A tap darkens the button, and on release
 * it is clicked, which calls hide. hide fades the button and the video background to black over
 * the same 1.5 seconds and dismisses only after that, from a timer thread. On TV launches the
 * button is hidden.
 */
package com.obmebex.lib.gdx.android.video;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obmebex.lib.gdx.android.R;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.Timer;
import java.util.TimerTask;

import app.config2.AppConfig;
import video.FitVideoView;

public class OpeningVideoDialog extends VideoDialog {
    private static final int FADE_DURATION_MS = 1500;

    private ImageView skipButton; // Internal controls

    public OpeningVideoDialog(@NonNull Context context) {
        super(context, R.style.OpeningVideoDialog);
    }

    /**
     * Cross-fades the video view's background from transparent black to opaque black over duration
     * ms, so at 1500 it turns fully black just as the dismiss timer fires.
     */
    private void fadeBackground(int duration) {
        int startColor = Color.parseColor("#00000000");
        int endColor = Color.parseColor("#FF000000");
        ColorDrawable[] colorDrawables = {new ColorDrawable(startColor), new ColorDrawable(endColor)};
        TransitionDrawable trans = new TransitionDrawable(colorDrawables);
        videoView.setBackground(trans);
        trans.startTransition(duration);
    }

    @Override
    public void hide() {
        super.hide();

        // Disable and fade skip button
        skipButton.setEnabled(false);
        skipButton.animate().alpha(0).setDuration(FADE_DURATION_MS).start();

        // Fade video background
        fadeBackground(FADE_DURATION_MS);

        // Delayed dismiss
        Timer timer = new Timer();
        // Each hide call creates its own Timer, and dismiss runs on that timer's background thread
        // after FADE_DURATION_MS.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        }, FADE_DURATION_MS);
    }

    protected void initSkipButton() {
        skipButton = (ImageView) findViewById(R.id.skip);
        // The compound int-times-float result is truncated back to int, e.g. a 48 px width at
        // scale 1.5 becomes 72.
        skipButton.getLayoutParams().width *= scale;
        skipButton.getLayoutParams().height *= scale;
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        // Returning true consumes every event, so the click listener runs only through
        // performClick on ACTION_UP; the dark filter set on ACTION_DOWN is the press feedback.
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

        // INVISIBLE keeps the button's layout space and leaves its listeners attached.
        if (AppConfig.launchType == LaunchType.TV) {
            skipButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen_video);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.FadeAnimations);
        }
        videoView = (FitVideoView) findViewById(R.id.video_view);
        initSkipButton();
    }
}
