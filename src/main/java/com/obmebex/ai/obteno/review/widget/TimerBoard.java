/*
 * Counts down from a configurable number of seconds, 60 by default, showing mm:ss with plain digit
 * attachments while a progress animation runs alongside. startCountdown scales the progress
 * animation by the total and schedules one-second delayed ticks. Each tick decrements, redraws,
 * plays a countdown sound near the end and schedules the next tick until zero, when it plays end
 * and runs the callback. Set the total before startCountdown, because the time scale is derived
 * from totalSeconds.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;

import app.timing.DelayedAction;

/**
 * 倒记时
 */
public class TimerBoard extends SpineAnimationEntity3 {

    private static final int DEFAULT_COUNTDOWN = 60;
    public static final float DEFAULT_Y = 40f;
    private int seconds;
    private int totalSeconds;
    private DelayedAction countdownTimer;
    private Runnable callback;

    public TimerBoard(SpineAssets3 spineAssets3) {
        super(spineAssets3);

        totalSeconds = seconds = DEFAULT_COUNTDOWN;
    }

    private void showTime(int s) {
        // 90 seconds shows 0, 1, 3 and 0.
        int mm = s / 60;
        int ss = s % 60;

        int mm_10 = mm / 10;
        int mm_1 = mm % 10;

        int ss_10 = ss / 10;
        int ss_1 = ss % 10;

        setAttachment("minute_10", "" + mm_10);
        setAttachment("minute_1", "" + mm_1);
        setAttachment("second_10", "" + ss_10);
        setAttachment("second_1", "" + ss_1);
    }

    private void scheduleCountdown() {
        // Reaching zero ends the countdown instead of scheduling another tick. If seconds is
        // already 0 when the countdown starts, this branch runs at once.
        if (seconds == 0) {
            clearTracks();
            setAnimation("end");
            if (callback != null) {
                callback.run();
            }
        } else {
            countdownTimer = getWorld().delayRun(this::countdownTick, 1);
        }
    }

    private void countdownTick() {
        showTime(--seconds);
        // The sound plays on 4, 3, 2 and 1, but not on 0.
        if (seconds < 5 && seconds > 0) {
            getWorld().createSoundNamed("countdown");
        }
        scheduleCountdown();
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        this.seconds = totalSeconds;
        showTime(totalSeconds);
    }

    public void startCountdown(Runnable callback) {
        this.callback = callback;

        // The time scale is inversely proportional to the total: 60 seconds gives about 0.056, and
        // 30 gives about 0.111.
        float timeScale = 3.3333333f / totalSeconds;
        setAnimation("progress").timeScale(timeScale);
        showTime(seconds);
        scheduleCountdown();
    }

    @Override
    public void pause() {
        if (isAnimationPlaying("progress")) {
            getSpineByName("progress").pause();
        }
        if (countdownTimer != null) {
            countdownTimer.pause();
        }
    }

    @Override
    public void resume() {
        if (isAnimationPlaying("progress")) {
            getSpineByName("progress").resume();
        }
        if (countdownTimer != null) {
            countdownTimer.resume();
        }
    }

    /**
     * Stops without running the callback: it freezes the progress animation and cancels the
     * pending tick, leaving the remaining seconds unchanged.
     */
    public void stop() {
        if (isAnimationPlaying("progress")) {
            getSpineByName("progress").pause();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    public TimerBoard withTotalSeconds(int totalSeconds) {
        setTotalSeconds(totalSeconds);
        return this;
    }
}
