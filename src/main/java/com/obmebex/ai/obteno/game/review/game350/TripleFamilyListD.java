/*
 * Builds a new three-slot array from a, b, c and returns the list ImmutableListFactory makes of
 * it.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleFamilyListD {

    public static List buildFamily(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }
}
