/*
 * Wraps one object in a read-only one-element list through ImmutableListFactory; passing null
 * throws.
 */
package com.obmebex.ai.obteno.game.family;

import java.util.List;

public final class OneElementList {
    public static List singletonList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
