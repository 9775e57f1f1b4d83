/*
 * Wraps two values, in argument order, into a two-element list built by
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Scene10FamilyA {

    public static List combine(Object t1, Object t2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{t1, t2});
    }
}
