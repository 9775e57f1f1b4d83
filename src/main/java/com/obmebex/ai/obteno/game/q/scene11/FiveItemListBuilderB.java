/*
 * Takes five arguments, places them in a new Object array in the order given, and returns
 * ImmutableListFactory.unmodifiableListOf applied to that array.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FiveItemListBuilderB {

    public static List toList(Object article1, Object article2, Object article3, Object article4, Object article5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{article1, article2, article3, article4, article5});
    }
}
