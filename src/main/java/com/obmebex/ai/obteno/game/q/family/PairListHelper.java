/*
 * Passes a and b, in that order, as a fresh array to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class PairListHelper {
    public static java.util.List wrap(Object a, Object b) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ a, b });
    }
}
