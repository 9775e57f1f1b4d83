/*
 * Builds a two-element list, with a first and b second, by passing a two-slot array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {

    public static List toPairList(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { a, b });
    }
}
