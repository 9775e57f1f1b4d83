/*
 * Builds a four-element array from a, b, c, d in order and returns the factory's list.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class QuadListAlt {
    public static java.util.List wrap(Object a, Object b, Object c, Object d) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ a, b, c, d });
    }
}
