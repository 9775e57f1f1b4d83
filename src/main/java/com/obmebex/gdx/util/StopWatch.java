/*
 * Named millisecond timers held in static maps shared by all callers; the no-name overloads use
 * the key default. start records the same time for both elapsed and lap. lap measures since the
 * previous lap or start and then moves that mark, while elapsed and stop measure since start.
 */
package com.obmebex.gdx.util;

import java.util.HashMap;
import java.util.Map;

public class StopWatch {
    private static String defaultName = "default";
    private static Map<String, Long> startTimes = new HashMap<>();
    private static Map<String, Long> lastTimes = new HashMap<>();

    public static boolean isRunning(String name) {
        return startTimes.containsKey(name);
    }

    public static int lap() {
        return lap(defaultName);
    }

    public static int lap(String name) {
        Long lastTime = lastTimes.get(name);
        if (lastTime != null) {
            long currentTime = System.currentTimeMillis();
            lastTimes.put(name, currentTime);
            return (int) (currentTime - lastTime);
        }
        // -1 marks a name that was never started.
        return -1;
    }

    public static int elapsed() {
        return elapsed(defaultName);
    }

    public static int elapsed(String name) {
        Long startTime = startTimes.get(name);
        if (startTime != null) {
            return (int) (System.currentTimeMillis() - startTime);
        }
        return -1;
    }

    public static long start() {
        return start(defaultName);
    }

    public static long start(String name) {
        long startTime = System.currentTimeMillis();
        startTimes.put(name, startTime);
        lastTimes.put(name, startTime); // elapsed = lap
        return startTime;
    }

    public static int stop() {
        return stop(defaultName);
    }

    public static int stop(String name) {
        Long startTime = startTimes.get(name);
        if (startTime != null) {
            // Only the start time is removed, so isRunning turns false and elapsed returns -1,
            // while lap still measures from its last mark.
            startTimes.remove(name);
            return (int) (System.currentTimeMillis() - startTime);
        }
        return -1;
    }
}
