/*
 * Static float and int helpers for clamping, degree-based trigonometry and folding angles into
 * [-180, 180).
 */
package com.obmebex.gdx.util;

public class MathUtil {

    public static float clamp(float d, float min, float max) {
        if (d <= min)
            return min;
        else
            return Math.min(d, max);
    }

    public static int clamp(int d, int min, int max) {
        if (d > min)
            return Math.min(d, max);
        else
            return min;
    }

    /**
     * 余弦
     */
    public static float cosDeg(float deg) {
        return (float)Math.cos(Math.toRadians(deg));
    }

    /**
     * 正弦
     */
    public static float sinDeg(float deg) {
        return (float)Math.sin(Math.toRadians(deg));
    }

    /**
     * 正切
     */
    public static float tanDeg(float deg) {
        return (float)Math.tan(Math.toRadians(deg));
    }

    public static float wrapDegrees(float value)
    {
     // Adding 540 before the modulo keeps the left operand positive for inputs above -540; e.g.
     // 190 gives 730 % 360 - 180 = -170, and 180 gives -180.
     return (value + 180.0F + 360.0F) % 360.0F - 180.0F;
    }
}
