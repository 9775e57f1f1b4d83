package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * The body matches ObjectPairListTwo and ObjectPairListThree, and it returns a raw List.
 */
public final class ObjectPairListOne {

    // Builds a list holding the two given objects.
    public static List of(Object left, Object right) {
        // A new two-slot array is built per call, so left is always index 0.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
    }
}
