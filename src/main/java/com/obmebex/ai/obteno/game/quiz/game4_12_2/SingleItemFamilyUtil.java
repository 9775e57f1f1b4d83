/*
 * Wraps one object in a list through ImmutableListFactory so the asset can join the stem to the
 * onset pool.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemFamilyUtil {
    public static List toList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { item });
    }
}
