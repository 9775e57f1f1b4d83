/*
 * Hands out items in random order without repeats until every item has been used, then reshuffles
 * and starts another round. The constructor copies and shuffles the input, and next walks that
 * copy by index. At the end of a round, next reshuffles with the SyncRandom and retries while the
 * new first item is the one just returned.
 */
package com.obmebex.gdx.util;

import java.util.Arrays;
import java.util.List;

public class ShuffleBag<T> {

    private final SyncRandom random;
    private final T[] items;
    private int index;

    /**
     * 生成一个ShuffleBag
     *
     * @param random 假如你想使用自己的sync random,请使用这个，否则只需要用不带random的生成就行了
     */
    public ShuffleBag(SyncRandom random, T[] t) {
        this.random = random;
        // Copying means later changes to the caller's array don't reach the bag.
        this.items = Arrays.copyOf(t, t.length);
        index = 0;
        shuffle(this.items);
    }

    public ShuffleBag(SyncRandom random, List<T> list) {
        this(random, list.toArray((T[])(new Object[0])));
    }

    /**
     * 生成一个ShuffleBag
     */
    @SafeVarargs
    public ShuffleBag(T... t) {
        this(RandomUtil.getInstance(), t);
    }

    public ShuffleBag(List<T> list) {
        this(RandomUtil.getInstance(), list);
    }

    /**
     * Fisher-Yates shuffle using this bag's SyncRandom
     */
    private void shuffle(T[] input) {
        for (int i = input.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            T a = input[index];
            input[index] = input[i];
            input[i] = a;
        }
    }

    public T next() {
        // Requires a non-empty bag; with no items this array access throws.
        T result = items[index];
        index++;

        if (index >= items.length) { // shuffle after finished all nums, do it every "size()" times
            index = 0;
            shuffle(items);

            // 本算法问题，假如只有1~2个元素不做额外处理的话，可能会有相邻的重复
            if (items.length > 2 && hasOther(result)) {
                // Compares by reference (==) against the item this call returns.
                while (items[0] == result) {
                    shuffle(items);
                }
            }
        }
        return result;
    }

    public int size() {
        return items.length;
    }

    /**
     * Compares by reference and returns true if some item is not the same object, which keeps the
     * retry loop in next from spinning forever.
     */
    private boolean hasOther(T item) {
        for (T t : items) {
            if (t != item) {
                return true;
            }
        }
        return false;
    }
}
