/*
 * Returns two objects, in argument order, as whatever ImmutableListFactory.unmodifiableListOf
 * builds from a new array.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairObjectList {
    public static List of(Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2});
    }
}
