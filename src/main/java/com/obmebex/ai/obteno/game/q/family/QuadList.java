/*
 * Returns ImmutableListFactory.unmodifiableListOf called with a new array holding a, b, c and d.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class QuadList {
    public static java.util.List wrap(Object a, Object b, Object c, Object d) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ a, b, c, d });
    }
}
