/*
 * Packs four values, in argument order, into an array and returns the list ImmutableListFactory
 * builds from it.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectQuadList {

    public static List toList (Object a, Object b, Object c, Object d) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a, b, c, d});
    }
}
