/*
 * Builds a list of the seven given objects, in argument order, through
 * ImmutableListFactory.unmodifiableListOf; used for bubbles a to g.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListA {
    public static List of(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e, f, g});
    }
}
