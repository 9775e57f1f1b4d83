/*
 * Wraps three items, in order, in an unmodifiable list from the shared factory, and the asset
 * copies that list into an ArrayList.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ThreeItemLists {

    public static List listOf(Object item1, Object item2, Object item3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {item1, item2, item3});
    }

}
