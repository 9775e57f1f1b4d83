/*
 * Builds a list of the six given objects, in argument order, through
 * ImmutableListFactory.unmodifiableListOf; used for bubbles u to z.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListU {
    public static List of(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e, f});
    }

}
