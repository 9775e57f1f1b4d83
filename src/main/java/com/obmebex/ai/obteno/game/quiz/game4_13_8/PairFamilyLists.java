package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairFamilyLists {

    /**
     * Builds the untyped two-element list the world removes from its extras.
     */
    public static List pair(Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2});
    }

}
