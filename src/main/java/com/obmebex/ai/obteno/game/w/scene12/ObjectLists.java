/*
 * Packs three objects into a list through ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
    public static List asList(Object first, Object second, Object third) {
        // The list keeps argument order, so asList(a, b, c) yields a, b, c.
        return ImmutableListFactory.unmodifiableListOf(
                new Object[]{first, second, third});
    }
}
