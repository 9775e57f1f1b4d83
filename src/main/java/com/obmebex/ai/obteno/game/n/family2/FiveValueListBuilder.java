/*
 * Wraps five arguments into a list through a shared unmodifiable-list factory.
 */
package com.obmebex.ai.obteno.game.n.family2;

import java.util.List;

public final class FiveValueListBuilder {
    public static List toList(Object value1, Object value2, Object value3, Object value4, Object value5) {
        // The array holds value1 at index 0 through value5 at index 4.
        return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(
                new Object[]{value1, value2, value3, value4, value5});
    }
}
