package com.obmebex.gdx.action;

/**
 * Repeatable is an interface over an instance which can be repeated.
 *
 * @see DisposableAction
 */
public interface Repeatable<T> {

    /**
     * "-1" means repeat forever.
     */
    public static final int REPEAT_FOREVER = -1;

    public T repeat(int times, float interval);

    /**
     * Repeats forever with no gap between runs.
     */
    public default T repeatForever() {
        return this.repeat(REPEAT_FOREVER, 0);
    }

    public default T repeatTimes(int times) {
        return this.repeat(times, 0);
    }

    /**
     * Repeats forever with the given interval. loop() with no argument uses no gap.
     */
    public default T loop(float interval) {
        return this.repeat(REPEAT_FOREVER, interval);
    }

    public default T loop() {
        return this.repeatForever();
    }
}
