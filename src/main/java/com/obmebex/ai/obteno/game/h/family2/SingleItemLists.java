/*
 * Wraps one value in a one-element list by passing a single-slot array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemLists {
    public static List toList(final Object singleItem) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { singleItem });
    }
}
