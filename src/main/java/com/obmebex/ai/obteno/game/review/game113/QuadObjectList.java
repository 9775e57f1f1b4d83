/*
 * Returns four objects, in argument order, as the raw List that
 * ImmutableListFactory.unmodifiableListOf makes from a new array.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class QuadObjectList {
    public static List of(Object o1, Object o2, Object o3, Object o4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3, o4});
    }
}
