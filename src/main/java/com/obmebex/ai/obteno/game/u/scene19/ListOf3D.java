/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new three-element array
 * holding a, b, c in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf3D {
    public static List of(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a, b, c});
    }
}
