/*
 * Does the same as QuadListBuilder.of: four arguments, in order, are packed into an array and
 * turned into an unmodifiable list.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class QuadListMaker {
    public static List of(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
