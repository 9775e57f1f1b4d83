/*
 * Maps an int seed to a repeatable decimal string: equal seeds give equal strings, each from [0,
 * Integer.MAX_VALUE).
 */
package com.obmebex.gdx.util;

import java.util.Random;

public class RandomStringUtil {
    public static String randomStringFromSeed(int seed) {
        Random random = new Random();
        random.setSeed(seed);
        return Integer.toString(random.nextInt(Integer.MAX_VALUE));
    }
}
