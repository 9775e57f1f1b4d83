package com.obmebex.gdx.action;

import com.obmebex.gdx.log.ExceptionHandler;

/**
 * <p>An action with a duration time, derived from {@link Action}.</p>
 */
public abstract class DurationAction<T extends DurationAction> extends BaseAction<T> implements Repeatable<T> {

    /**
     * How many seconds had elapsed since the actions started to run.
     */
    protected float elapsed;

    /**
     * Limit the rhythm of the action run, 0 represents not limit.
     */
    protected float duration;

    /**
     * When the action is repeat, it indicates the interval to the next trigger.
     */
    protected float repeatInterval;

    /**
     * How many times the action repeats.
     */
    protected int repeatCount;

    /**
     * Last updated time.
     */
    protected float updatedTime;

    /**
     * "-1" means repeat forever.
     */
    public static final int REPEAT_FOREVER2 = -1;

    /**
     * Check whether the action can be changed.
     *
     * @param optionName name of the option which will be changed
     */
    protected void checkChangeable(String optionName, boolean needNewUpdate) {
        // When needNewUpdate is false, the option is locked once the action is running. Otherwise
        // it stays changeable while running until updatedTime becomes positive. A violation is
        // only reported, and the change is still applied.
        if (!needNewUpdate) {
            if (isRunning()) {
                ExceptionHandler.reportException(new IllegalStateException(
                        "Can't change " + optionName + " once it is started"));
            }
        } else {
            if (isRunning() && updatedTime > 0) {
                ExceptionHandler.reportException(new IllegalStateException(
                        "Can't change " + optionName + " once it is updated"));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T setDuration(float duration) {
        // A negative duration becomes 0, which means no limit.
        this.duration = duration < 0 ? 0 : duration;
        return (T) this;
    }

    public float getDuration() {
        return duration;
    }

    /**
     * Seconds elapsed inside the duration.
     */
    public float getElapsed() {
        return elapsed;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public float getRepeatInterval() {
        return repeatInterval;
    }

    public float getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Whether the action is repeated.
     */
    public final boolean isRepeating() {
        // A count of 0 means the action does not repeat.
        return repeatCount > 0 || repeatCount == REPEAT_FOREVER2;
    }

    /**
     * Advance inner duration counter and return the time excessed.
     */
    protected float advance(float delta, Runnable newRun) {
        // With no limit, or once the duration is complete, all of delta is excess. The method
        // returns -1 while still inside the duration. Example: duration 1, elapsed 0.8 and delta
        // 0.5 give excess 0.3, elapsed is clamped to 1, and newRun runs once.
        if (duration <= 0 || elapsed >= duration) {
            return delta;
        }
        if (elapsed + delta < duration) {
            elapsed += delta;
            return -1;
        } else {
            float excess = elapsed + delta - duration;
            elapsed = duration;

            if (newRun != null) {
                newRun.run();
            }
            return excess;
        }
    }

    /**
     * Do repetition.
     *
     * @param count             repeat how many times
     * @param interval          interval before repeat
     * @return this
     */
    @Override
    @SuppressWarnings("unchecked")
    public T repeat(int count, float interval) {
        checkChangeable("repeat", true);
        // Negative counts other than REPEAT_FOREVER2 become 0, meaning no repeat. A negative
        // interval becomes 0.
        this.repeatCount = count < 0 && count != REPEAT_FOREVER2 ? 0 : count;
        this.repeatInterval = interval < 0 ? 0 : interval;
        return (T) this;
    }
}
