package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates a list of the two given objects.
 */
public final class
ListFactory2
{

    /**
     * Returns a raw unmodifiable list holding a then b, in that order.
     */
    public static List listOfTwo(final Object a, final Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }

}
