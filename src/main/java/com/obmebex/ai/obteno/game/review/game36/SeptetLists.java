/*
 * Turns exactly seven arguments into a list through ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SeptetLists {

    /**
     * The arguments fill an Object array in parameter order before the factory call.
     */
    public static <T> List<T> listOf(T first, T second, T third, T fourth, T fifth, T sixth, T seventh) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth, sixth, seventh});
    }
}
