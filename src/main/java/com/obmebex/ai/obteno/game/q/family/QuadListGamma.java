/*
 * Returns the list that ImmutableListFactory.unmodifiableListOf builds from a, b, c and d, in
 * order.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class QuadListGamma {
    public static java.util.List wrap(Object a, Object b, Object c, Object d) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ a, b, c, d });
    }
}
