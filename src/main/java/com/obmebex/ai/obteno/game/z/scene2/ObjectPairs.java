package com.obmebex.ai.obteno.game.z.scene2;

import java.util.List;

public final class ObjectPairs {

    /**
     * Returns a list of the two given objects.
     */
    public static List pairOf(Object first, Object second) {
        // Same as TwoObjectList.pairOf: first, then second, from a two-element array.
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
