package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds the list of the two other button slots.
 */
public final class SceneFamilyA {

    /**
     * Used for steps 1 and 5, whose pressed slot is index 0. The other slots are kept in the order
     * given.
     */
    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
