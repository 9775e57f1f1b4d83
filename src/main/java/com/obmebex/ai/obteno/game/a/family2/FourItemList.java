/*
 * Packs the four arguments into a new array and returns the unmodifiable list that
 * ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourItemList {
    public static List listOf(Object p1, Object p2, Object p3, Object p4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{p1, p2, p3, p4});
    }
}
