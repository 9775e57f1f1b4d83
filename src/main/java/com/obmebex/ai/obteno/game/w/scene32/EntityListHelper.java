/*
 * Wraps three given objects, in order, as an unmodifiable list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class EntityListHelper {
    public static List createEntityList(Object e1, Object e2, Object e3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3});
    }
}
