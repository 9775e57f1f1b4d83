/*
 * Counts up whole seconds and shows them as mm:ss using timer_ digit attachments. start draws the
 * current value and schedules a one-second delayed tick, which increments, redraws and schedules
 * the next tick. pause, resume and stop act on the most recently scheduled delay.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;

import app.timing.DelayedAction;

/**
 * 秒表
 */
public class StopwatchBoard extends SpineAnimationEntity3 {

    private int seconds;
    private DelayedAction timer;

    public StopwatchBoard(SpineAssets3 spineAssets3) {
        super(spineAssets3);
    }

    private void showTime(int s) {
        // The display caps at 99:59; for example, 125 shows minutes 0 2 and seconds 0 5.
        if (s > 5999) {
            s = 5999;
        }

        int mm = s / 60;
        int ss = s % 60;

        int mm_10 = mm / 10;
        int mm_1 = mm % 10;

        int ss_10 = ss / 10;
        int ss_1 = ss % 10;

        setAttachment("minute_10", "timer_" + mm_10);
        setAttachment("minute_1", "timer_" + mm_1);
        setAttachment("second_10", "timer_" + ss_10);
        setAttachment("second_1", "timer_" + ss_1);
    }

    private void scheduleTick() {
        timer = getWorld().delayRun(this::tick, 1);
    }

    private void tick() {
        showTime(++seconds);
        scheduleTick();
    }

    @Override
    public void pause() {
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public void resume() {
        if (timer != null) {
            timer.resume();
        }
    }

    public void start() {
        showTime(seconds);
        scheduleTick();
    }

    /**
     * seconds is kept, so a later start continues from the stopped value.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public int getSeconds() {
        return seconds;
    }
}
