/*
 * Static front for one process-wide SyncRandom: every method forwards to the same instance, so its
 * locking, sequence and seed are shared by all callers. Calling setSeed here reseeds that shared
 * generator, which changes what every later call anywhere returns. That includes reshuffles in
 * bags made through shuffleBag, since those bags keep a reference to this same instance.
 */
package com.obmebex.gdx.util;

import java.util.List;
import java.util.Set;

public class RandomUtil {
    /**
     * Created when the class loads and never replaced; getInstance hands out this object itself.
     */
    private static SyncRandom instance = new SyncRandom();

    public static SyncRandom getInstance() {
        return instance;
    }

    /**
     * Shuffles the given array in place and returns that same array.
     */
    public static <T> T[] shuffle(T[] array) {
        return instance.shuffle(array);
    }

    public static boolean nextBoolean() {
        return instance.nextBoolean();
    }

    public static double nextDouble(double n) {
        return instance.nextDouble(n);
    }

    public static double nextDoubleRange(double min, double max) {
        return instance.nextDoubleRange(min, max);
    }

    public static float nextFloat(float n) {
        return instance.nextFloat(n);
    }

    public static float nextFloatRange(float min, float max) {
        return instance.nextFloatRange(min, max);
    }

    public static int nextInt(int n) {
        return instance.nextInt(n);
    }

    public static int nextIntRange(int min, int max) {
        return instance.nextIntRange(min, max);
    }

    public static int nextIntRangeInclusive(int min, int max, boolean inclusive) {
        return instance.nextIntRangeInclusive(min, max, inclusive);
    }

    public static int nextIntInclusive(int n, boolean inclusive) {
        return instance.nextIntInclusive(n, inclusive);
    }

    public static <T> T pickFromList(List<T> list) {
        return instance.pickFromList(list);
    }

    public static <T> T pickFromSet(Set<T> set) {
        return instance.pickFromSet(set);
    }

    public static <T> T pickFrom(T... objects) {
        return instance.pickFrom(objects);
    }

    public static <T> ShuffleBag<T> shuffleBag(List<T> list) {
        return instance.shuffleBag(list);
    }

    public static <T> ShuffleBag<T> shuffleBag(T[] t) {
        return instance.shuffleBag(t);
    }

    public static void setSeed(long seed) {
        instance.setSeed(seed);
    }

    public static void shuffleList(List list) {
        instance.shuffleList(list);
    }
}
