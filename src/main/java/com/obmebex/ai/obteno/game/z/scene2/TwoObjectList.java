package com.obmebex.ai.obteno.game.z.scene2;

import java.util.List;

public final class TwoObjectList {

    /**
     * Returns a list of the two given objects.
     */
    public static List pairOf(Object first, Object second) {
        // Builds the list from a two-element array holding first, then second.
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
