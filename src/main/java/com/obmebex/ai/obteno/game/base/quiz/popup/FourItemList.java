/*
 * Packs four values, in argument order, into a new array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class FourItemList {
    public static List of(final Object item1, final Object item2, final Object item3, final Object item4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4 });
    }
}
