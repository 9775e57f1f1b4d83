/*
 * Wraps two values, in the given order, in a two-element array and returns
 * ImmutableListFactory.unmodifiableListOf's result as a raw List.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListHelper {

    public static List toPairList(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
