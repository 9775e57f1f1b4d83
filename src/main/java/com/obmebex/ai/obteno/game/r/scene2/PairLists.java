/*
 * Builds a list from two values, keeping argument order, by passing them to ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** Factory for two element lists. */
public final class PairLists {

    /**
     * The values go in as an Object array but come out typed as List<T>.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> listOfTwo(T a, T b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }

}
