/*
 * Builds a six-element list from its arguments in argument order, by passing a new array to
 * ImmutableListFactory.unmodifiableListOf; the result is a raw List, so callers cast elements
 * themselves.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates a list.
 */
public final class SextupleListFactory {
    public static List toList(Object element1, Object element2, Object element3, Object element4, Object element5, Object element6) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element1, element2, element3, element4, element5, element6});
    }
}
