/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new array holding a4, a3, a2,
 * a1, with the first argument at index 0.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf4D {
    public static List of(Object a4, Object a3, Object a2, Object a1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a4, a3, a2, a1});
    }
}
