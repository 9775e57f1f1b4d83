/*
 * Keeps a static, unbounded list of raw frame times appended by recordFrame and derives frame
 * rates from averages over windows of it. Each rate is the reciprocal of the mean delta truncated
 * to int, so deltas 0.125 and 0.375 average 0.25 and give 4.
 */
package com.obmebex.gdx.profiler;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

public class FrameTimer {

    private final static boolean DEBUG = false;

    private static List<Float> frameDeltas = new ArrayList<Float>();

    public static void clear() {
        frameDeltas.clear();
    }
    
    public static int averageFps(int start, int n) {
        float delta = averageDelta(start, n);
        return (int) (1.0f / delta);    
    }

    private static float averageDelta(int start, int n) {
        float totalDeltaTime = 0.0f;
        for (int i = 0; i < n; i++) {
            totalDeltaTime += frameDeltas.get(start + i);
        }
        return totalDeltaTime / n;
    }

    /**
     * Returns -1 until at least n frames exist, then averages the newest n.
     */
    public static int recentFps(int n) {
        if (frameDeltas.size() >= n) {
            return FrameTimer.averageFps(frameDeltas.size() - n, n);
        }
        return -1;
    }

    public static float recentAverageDelta(int n) {
        if (frameDeltas.size() >= n) {
            return FrameTimer.averageDelta(frameDeltas.size() - n, n);
        }
        return -1;
    }

    public static int minimumFps(int n) {
        int frameCount = frameDeltas.size();
        // Only whole windows of n count, aligned to the newest frame: with 10 frames and n of 4,
        // frames 2 to 5 and 6 to 9 are used and the two oldest ignored; fewer than n frames leave
        // Integer.MAX_VALUE.
        int count = frameCount / n;
        int offset = frameCount % n;

        int minFps = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            int fps = averageFps(offset + i * n, n);
            if (fps < minFps) {
                minFps = fps;
            }
        }
        return minFps;
    }

    /**
     * On an empty list the mean is 0/0, which is NaN, and the int cast turns the result into 0.
     */
    public static float overallFps() {
        return averageFps(0, frameDeltas.size());
    }

    public static boolean hasFrames(int n) {
        // Holds only when there are strictly more than n frames.
        return frameDeltas.size() >= n && frameDeltas.size() > n;
    }

    public static void recordFrame() {
        frameDeltas.add(Gdx.graphics.getRawDeltaTime());
    }

}
