/*
 * Puts four objects, in argument order, into a new array and returns
 * ImmutableListFactory.unmodifiableListOf of it.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import java.util.List;

public final class Lists {
    public static List of(Object a, Object b, Object c, Object d) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[] {a, b, c, d});
    }
}
