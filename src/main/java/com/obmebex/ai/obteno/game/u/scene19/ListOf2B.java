/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new array holding e0 then e1,
 * in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf2B {
    public static List of(Object e0, Object e1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {e0, e1});
    }
}
