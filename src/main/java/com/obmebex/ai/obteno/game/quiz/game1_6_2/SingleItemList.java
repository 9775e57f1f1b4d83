/*
 * Wraps one element in an unmodifiable single-item list, returned as a raw List.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {
    public static List asList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
