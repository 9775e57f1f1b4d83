/*
 * Puts four arguments, in call order, into a new Object array and returns the list that
 * ImmutableListFactory.unmodifiableListOf makes from it.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourItemListBuilder {

    public static List toList(Object article1, Object article2, Object article3, Object article4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{article1, article2, article3, article4});
    }
}
