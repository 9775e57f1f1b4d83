package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds the list of the two other button slots.
 */
public final class SceneFamilyC {

    /**
     * Used for step 3, whose pressed slot is index 2. The other slots are kept in the order given.
     */
    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
