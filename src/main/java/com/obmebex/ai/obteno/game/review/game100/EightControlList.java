/*
 * Packs exactly eight values, in argument order, into one unmodifiable list; round two uses it for
 * its eight bone positions.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class EightControlList {
    public static List collect(Object e0, Object e1, Object e2, Object e3,
                               Object e4, Object e5, Object e6, Object e7) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e0, e1, e2, e3, e4, e5, e6, e7});
    }
}
