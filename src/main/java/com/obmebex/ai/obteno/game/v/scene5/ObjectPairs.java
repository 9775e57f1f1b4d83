/*
 * Wraps two objects into one two-element list built by ImmutableListFactory.unmodifiableListOf,
 * keeping the given order.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairs {
    public static List pair(Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2});
    }
}
