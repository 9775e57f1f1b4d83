/*
 * Wraps one argument into a one-element list via a shared unmodifiable-list factory.
 */
package com.obmebex.ai.obteno.game.n.family2;

import java.util.List;

public final class SingleValueListFactory {
    public static List toList(Object value1) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{value1});
    }
}
