/*
 * Hands a new array of the four arguments, in order, to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class QuadListBeta {
    public static java.util.List wrap(Object a, Object b, Object c, Object d) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ a, b, c, d });
    }
}
