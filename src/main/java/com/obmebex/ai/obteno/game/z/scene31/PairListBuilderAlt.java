/*
 * Same as PairListBuilder: wraps two items, in argument order, in an unmodifiable list.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListBuilderAlt {
    public static List build(Object item1, Object item2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2});
    }
}
