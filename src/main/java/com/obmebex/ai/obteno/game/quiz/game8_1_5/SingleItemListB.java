/*
 * Wraps one item in an unmodifiable single-element raw List, built through ImmutableListFactory
 * from a one-element array.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListB {

    public static List toList(Object item) {
       return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
