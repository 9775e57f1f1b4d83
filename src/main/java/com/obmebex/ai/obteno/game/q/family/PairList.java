/*
 * Returns ImmutableListFactory.unmodifiableListOf applied to a new array of both arguments, in
 * order.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class PairList {
    public static java.util.List wrap(Object o, Object o1) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ o, o1 });
    }
}
