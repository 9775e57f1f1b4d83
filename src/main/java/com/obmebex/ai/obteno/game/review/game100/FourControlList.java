/*
 * Packs four values, in argument order, into an unmodifiable list; round one uses it for bone
 * positions.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourControlList {
    public static List collect(Object e0, Object e1, Object e2, Object e3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e0, e1, e2, e3});
    }
}
