/*
 * Puts two objects into a two-element list from ImmutableListFactory; the 2_2_8 world passes its
 * two target picture controls this way.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListHelper {
    public static List toPairList(Object first, Object second) {
        Object[] values = new Object[] { first, second };
        return ImmutableListFactory.unmodifiableListOf(values);
    }
}
