/*
 * Wraps two objects, in the given order, into one list through
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListUtil {

    public static List pairList(Object pOne, Object pTwo) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{pOne, pTwo});
    }
}
