/*
 * Puts two objects into a two-element list from ImmutableListFactory; the 2_2_8 world builds the
 * controls it removes from extras this way.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListBuilder {
    public static List toPairList(Object first, Object second) {
        Object[] values = new Object[]{first, second};
        return ImmutableListFactory.unmodifiableListOf(values);
    }
}
