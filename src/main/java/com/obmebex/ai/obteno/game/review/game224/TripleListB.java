/*
 * Builds a three-element list from three objects by wrapping them in a fresh array for
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleListB {
    public static List ofTriple(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }
}
