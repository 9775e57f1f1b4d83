/*
 * Provides a static helper that builds a two-element list from its arguments through
 * ImmutableListFactory.unmodifiableListOf, in argument order.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {
    public static List createPairList(Object arg1, Object arg2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{arg1, arg2});
    }
}
