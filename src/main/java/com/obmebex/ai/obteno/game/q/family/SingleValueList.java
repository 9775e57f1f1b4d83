/*
 * Wraps o alone in a fresh array and returns ImmutableListFactory.unmodifiableListOf of it.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class SingleValueList {
    public static java.util.List wrap(Object o) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ o });
    }
}
