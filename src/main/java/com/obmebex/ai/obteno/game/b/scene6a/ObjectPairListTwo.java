package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Same body as ObjectPairListOne and Three, and it returns a raw List.
 */
public final class ObjectPairListTwo {

    // Builds a list holding the two given objects.
    public static List of(Object left, Object right) {
        // A new array is built per call, so left precedes right.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
    }
}
