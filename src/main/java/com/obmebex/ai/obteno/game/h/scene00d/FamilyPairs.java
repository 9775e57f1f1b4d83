package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPairs {

    /**
     * Returns first and second in argument order, built by ImmutableListFactory.unmodifiableListOf.
     * SlotStage passes yangYang first.
     */
    public static List toPairList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
