/*
 * Packs six arguments, in the order given, into an array and returns the list that
 * ImmutableListFactory.unmodifiableListOf makes from it.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SixItemListBuilderQ {

    public static List listOfSixQ(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2, item3, item4, item5, item6});
    }
}
