/*
 * Packs three values, in argument order, into an array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ThreeItemGroup {
    public static List of(final Object item1, final Object item2, final Object item3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3 });
    }
}
