/*
 * Wraps exactly three arguments, kept in parameter order, into a list built by
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleLists {

    public static <T> List<T> listOf(T first, T second, T third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
