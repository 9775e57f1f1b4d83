/*
 * Returns ImmutableListFactory.unmodifiableListOf applied to a fresh three-element array of its
 * arguments, in call order.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyTripleListI {

    public static List buildList(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }
}
