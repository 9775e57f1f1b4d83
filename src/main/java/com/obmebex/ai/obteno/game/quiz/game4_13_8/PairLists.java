package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {

    /**
     * Returns first and second, in that order, as an untyped two-element list.
     */
    public static List pair(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
