/*
 * Shows a pop-up video dialog that is closed by a cancel button. onCreate inflates the pop-up
 * layout with drop window animations and stores the inherited videoView. It then multiplies the
 * panel frame, video frame and video view sizes by the inherited scale factor and wires the cancel
 * button. Pressing shrinks the button, and releasing restores it and clicks, which calls hide;
 * hide runs the base hide and dismisses 500 ms later from a timer thread. The button is hidden on
 * TV launches.
 */
package com.obmebex.lib.gdx.android.video;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obmebex.lib.gdx.android.R;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.Timer;
import java.util.TimerTask;

import app.config2.AppConfig;
import video.FitVideoView;

public class PaymentVideoDialog extends VideoDialog {
    private static final int DISMISS_DELAY_MS = 500;

    private ImageView cancelButton; // Internal controls

    public PaymentVideoDialog(@NonNull Context context) {
        super(context, R.style.PaymentVideoDialog);
    }

    @Override
    public void hide() {
        super.hide();

        // Delayed dismiss
        Timer timer = new Timer();
        // A new Timer is made per hide call, and dismiss runs on its background thread; no fade is
        // started here.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        }, DISMISS_DELAY_MS);
    }

    protected void initCancelButton() {
        cancelButton = (ImageView) findViewById(R.id.cancel);
        cancelButton.getLayoutParams().width *= scale;
        cancelButton.getLayoutParams().height *= scale;
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        // A press scales the button to 80% over 200 ms, and a release scales it back to full size
        // before clicking; returning true consumes all events, so clicks arrive only through
        // performClick on ACTION_UP.
        cancelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cancelButton.clearAnimation();
                        cancelButton.animate()
                                .scaleX(0.8f)
                                .scaleY(0.8f)
                                .setDuration(200)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        cancelButton.clearAnimation();
                        cancelButton.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(200)
                                .start();
                        cancelButton.performClick();
                        break;
                }
                return true;
            }
        });

        if (AppConfig.launchType == LaunchType.TV) {
            cancelButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pop_up_video);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DropAnimations);
        }
        videoView = (FitVideoView) findViewById(R.id.video_view);
        FrameLayout panelFrame = (FrameLayout) findViewById(R.id.panel_frame);
        // Sizes are scaled from the layout values, so they must be fixed: e.g. at scale 2 a 300 px
        // width becomes 600, but MATCH_PARENT (-1) would become -2, which Android reads as
        // WRAP_CONTENT.
        panelFrame.getLayoutParams().width *= scale;
        panelFrame.getLayoutParams().height *= scale;
        FrameLayout videoFrame = (FrameLayout) findViewById(R.id.video_frame);
        videoFrame.getLayoutParams().width *= scale;
        videoFrame.getLayoutParams().height *= scale;
        videoView.getLayoutParams().width *= scale;
        videoView.getLayoutParams().height *= scale;
        initCancelButton();
    }
}
