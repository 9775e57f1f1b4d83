package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPairs {

    /**
     * Returns o1 and o2 in argument order, built by ImmutableListFactory.unmodifiableListOf.
     * SlotStage passes yangYang first.
     */
    public static List toPairList(Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2});
    }
}
