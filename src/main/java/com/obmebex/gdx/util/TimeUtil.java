/*
 * Current Unix time in whole seconds, as an int and as its decimal string.
 */
package com.obmebex.gdx.util;

public class TimeUtil {

    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static String currentSecondsString() {
        return String.valueOf(currentSeconds());
    }
}
