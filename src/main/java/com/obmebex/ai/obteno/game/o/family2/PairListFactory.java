/*
 * Builds a two-element list holding left then right, in that order, through ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {
    public static List pairList(Object left, Object right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { left, right });
    }
}
