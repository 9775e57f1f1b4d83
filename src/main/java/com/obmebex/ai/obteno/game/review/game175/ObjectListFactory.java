/*
 * Wraps exactly three objects into one list through ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    /**
     * Builds a three-element array in argument order and hands it to
     * ImmutableListFactory.unmodifiableListOf.
     */
    public static List listOf(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }

}
