package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates a list of the four given objects.
 */
public final class
ListFactory4
{

    /**
     * Returns a raw unmodifiable list of a, b, c and d, in argument order.
     */
    public static List listOfFour(final Object a, final Object b, final Object c, final Object d) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});
    }

}
