package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * This is the third identical pair builder, and it returns a raw List.
 */
public final class ObjectPairListThree {

    // Builds a list holding the two given objects.
    public static List of(Object left, Object right) {
        // A fresh array each call, with left at index 0 and right at index 1.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
    }
}
