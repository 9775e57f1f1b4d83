/*
 * Builds an unmodifiable list of four items in argument order; the puzzle uses it for the starting
 * digits.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class QuadListBuilder {
    public static List build(Object item1, Object item2, Object item3, Object item4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2, item3, item4});
    }
}
