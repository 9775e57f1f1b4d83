/*
 * Packs the four arguments, in order, into an array and returns
 * ImmutableListFactory.unmodifiableListOf applied to it as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Wraps four values in a list.
 */
public final class FourItemListFactory {

    public static List ofFour(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
