/*
 * Builds an unmodifiable list of the three given items, in argument order.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleListBuilder {
    public static List build(Object item1, Object item2, Object item3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2, item3});
    }
}
