/*
 * Wraps two arguments, value1 first, into a list via a shared unmodifiable-list factory.
 */
package com.obmebex.ai.obteno.game.n.family2;

import java.util.List;

public final class TwoValueListBuilder {
    public static List toList(Object value1, Object value2) {
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{value1, value2});
    }
}
