/*
 * Packs two values, in the order given, into a two-element list that ImmutableListFactory builds
 * from a fresh array.
 */
package com.obmebex.ai.obteno.game.review.game241;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {
    public static List toList(final Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
