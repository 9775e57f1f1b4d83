/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new three-element array
 * holding e0, e1, e2 in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf3B {
    public static List of(Object e0, Object e1, Object e2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {e0, e1, e2});
    }
}
