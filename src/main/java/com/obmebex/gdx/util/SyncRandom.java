/*
 * Wraps one java.util.Random so that every draw, shuffle, pick and reseed runs inside synchronized
 * (this), letting threads share an instance. Ranges follow Random: the int methods need a positive
 * bound and exclude it, while the double and float methods scale a value from [0, 1). Some methods
 * call others, such as shuffle using nextInt and pickFromSet using pickFromList; these re-enter
 * the same lock, which Java monitors allow. ShuffleBag instances created here keep this object and
 * draw from it.
 */
package com.obmebex.gdx.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 线程安全的Random
 *
 */
public class SyncRandom {
    private Random random;

    public SyncRandom() {
        random = new Random();
    }

    public SyncRandom(long seed) {
        this();
        // Reseeds after the no-argument constructor, so equal seeds replay equal sequences.
        setSeed(seed);
    }

    /**
     * 线程安全的shuffle
     */
    public <T> T[] shuffle(T[] array) {
        synchronized (this) {
            for (int i = array.length - 1; i > 0; i--) {
                // Fisher-Yates: position i swaps with a random index from 0 to i, shuffling the
                // caller's array in place.
                int index = this.nextInt(i + 1);
                T a = array[index];
                array[index] = array[i];
                array[i] = a;
            }
            return array;
        }
    }

    public boolean nextBoolean() {
        synchronized (this) {
            return random.nextBoolean();
        }
    }

    /**
     * 0~n
     */
    public double nextDouble(double n) {
        synchronized (this) {
            return random.nextDouble() * n;
        }
    }

    /**
     * min~max
     */
    public double nextDoubleRange(double min, double max) {
        synchronized (this) {
            return min + random.nextDouble() * (max - min);
        }
    }

    /**
     * 0~n
     */
    public float nextFloat(float n) {
        synchronized (this) {
            return random.nextFloat() * n;
        }
    }

    /**
     * min~max
     */
    public float nextFloatRange(float min, float max) {
        synchronized (this) {
            return min + random.nextFloat() * (max - min);
        }
    }

    /**
     * 0~n
     */
    public int nextInt(int n) {
        synchronized (this) {
            return random.nextInt(n);
        }
    }

    /**
     * min~max (exclusive)
     */
    public int nextIntRange(int min, int max) {
        synchronized (this) {
            // max is exclusive; e.g. min 3 and max 7 draw 3 + nextInt(4), one of 3 to 6, and max
            // must exceed min.
            return min + random.nextInt(max - min);
        }
    }

    /**
     * min~max，inclusive为true时包含max
     */
    public int nextIntRangeInclusive(int min, int max, boolean inclusive) {
        synchronized (this) {
            if (inclusive) {
                // Widening the bound by one includes max; e.g. 3 and 7 give 3 + nextInt(5), one of
                // 3 to 7.
                return min + random.nextInt(max + 1 - min);
            }
            return min + random.nextInt(max - min);
        }
    }

    /**
     * 0~n，inclusive为true时包含n
     */
    public int nextIntInclusive(int n, boolean inclusive) {
        synchronized (this) {
            if (inclusive) {
                return random.nextInt(n + 1);
            }
            return random.nextInt(n);
        }
    }

    /**
     * 获取一个随机插槽的东西
     */
    public <T> T pickFromList(List<T> list) {
        synchronized (this) {
            // An empty list yields null instead of throwing.
            if (list.size() > 0) {
                return list.get(nextInt(list.size()));
            }
            return null;
        }
    }

    /**
     * 获取一个随机插槽的东西
     */
    public <T> T pickFromSet(Set<T> set) {
        synchronized (this) {
            // Copies the set into a new list on each call, so the set's iteration order decides
            // which element each index maps to.
            return pickFromList(new ArrayList<T>(set));
        }
    }

    /**
     * 获取一个随机插槽的东西，必输1个或更多Object
     */
    public <T> T pickFrom(T... objects) {
        synchronized (this) {
            return objects[nextInt(objects.length)];
        }
    }

    /**
     * 生成一个ShuffleBag
     */
    public <T> ShuffleBag<T> shuffleBag(List<T> list) {
        return new ShuffleBag<>(this, list);
    }

    /**
     * 生成一个ShuffleBag
     */
    public <T> ShuffleBag<T> shuffleBag(T[] objects) {
        return new ShuffleBag<>(this, objects);
    }

    public void setSeed(long seed) {
        synchronized (this) {
            random.setSeed(seed);
        }
    }

    public void shuffleList(List list) {
        synchronized (this) {
            Collections.shuffle(list, random);
        }
    }

}
