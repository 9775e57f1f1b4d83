/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new array holding st1 then
 * st2, in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf2C {
    public static List of(Object st1, Object st2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {st1, st2});
    }
}
