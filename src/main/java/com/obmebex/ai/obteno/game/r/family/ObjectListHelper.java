/*
 * Wraps one object as the sole element of an unmodifiable list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {
    /**
     * Returns a raw List, so callers must cast the element back.
     */
    public static List wrap(Object obj) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{obj});
    }
}
