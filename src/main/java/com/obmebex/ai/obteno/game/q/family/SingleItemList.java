/*
 * Returns ImmutableListFactory.unmodifiableListOf called with a new one-element array holding o.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class SingleItemList {
    public static java.util.List wrap(Object o) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{ o });
    }
}
