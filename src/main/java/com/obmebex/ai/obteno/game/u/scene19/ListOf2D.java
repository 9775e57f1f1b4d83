/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new array holding ele0 then
 * ele1, in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf2D {
    public static List of(Object ele0, Object ele1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele0, ele1});
    }
}
