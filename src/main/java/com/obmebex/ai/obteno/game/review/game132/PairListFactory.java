/*
 * Builds a two-element list from its arguments in argument order, by passing a new array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates a list.
 */
public final class PairListFactory {
    public static List toList(Object element1, Object element2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element1, element2});
    }
}
