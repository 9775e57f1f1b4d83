/*
 * Wraps two values, in order, into a two-element list built by
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {

    public static List pairOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second});
    }
}
