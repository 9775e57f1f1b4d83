package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {

    /**
     * Returns o1 and o2, in that order, as an untyped two-element list.
     */
    public static List pair(Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2});
    }

}
