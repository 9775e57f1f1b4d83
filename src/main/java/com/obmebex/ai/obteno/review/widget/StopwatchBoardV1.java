/*
 * Counts elapsed milliseconds up to one second through a world update listener and shows them as
 * three progress_ digits. startTimer registers the listener, and each update adds the frame delta
 * unless paused, then redraws. Once the total passes 999, the listener is removed and the callback
 * runs. resetSkeleton sets the count back to zero and redraws it.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.ValueModifier;

public class StopwatchBoardV1 extends SpineAnimationEntity3 {

    private int milliSeconds;
    private boolean isPaused;
    private ValueModifier updateListener;
    private Runnable callback;

    public StopwatchBoardV1(SpineAssets3 spineAssets3) {
        super(spineAssets3);
    }

    private void showMilliseconds(int ms) {
        // Only three digits are shown, so the display stops at 999; for example, 437 shows 4, 3
        // and 7.
        if (ms > 999) {
            ms = 999;
        }
        int m_100 = ms / 100;
        int m_10 = ms % 100 / 10;
        int m_1 = ms % 10;
        setAttachment("number_1", "progress_" + m_100);
        setAttachment("number_2", "progress_" + m_10);
        setAttachment("number_3", "progress_" + m_1);
    }

    private void onTick(Runnable callback, Object base, float delta) {
        if (isPaused) {
            return;
        }
        // The compound assignment converts the sum back to int, so each frame's fraction of a
        // millisecond is dropped: a 0.0166 s delta adds 16.
        milliSeconds += delta * 1000;
        showMilliseconds(milliSeconds);
        if (milliSeconds > 999) {
            stop();
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public void resetSkeleton() {
        milliSeconds = 0;
        showMilliseconds(milliSeconds);
    }

    @Override
    public void pause() {
        // Only sets the flag; the listener stays registered and onTick returns early.
        isPaused = true;
    }

    @Override
    public void resume() {
        isPaused = false;
    }

    public void stop() {
        getWorld().removeUpdateListener(updateListener);
        updateListener = null;
    }

    public void startTimer(Runnable callback) {
        this.callback = callback;
        updateListener = (world, delta) -> StopwatchBoardV1.this.onTick(callback, world, delta);
        getWorld().addUpdateListener(updateListener);
    }
}
