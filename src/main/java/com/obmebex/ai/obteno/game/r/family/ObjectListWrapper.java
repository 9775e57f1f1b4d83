/*
 * Wraps one object as the only element of an unmodifiable list from ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {
    /**
     * Does the same as ObjectListHelper.wrap, returning a raw List.
     */
    public static List wrap(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
    }
}
