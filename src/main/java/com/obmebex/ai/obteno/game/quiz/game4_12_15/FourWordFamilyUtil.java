/*
 * Packs four objects into a list through ImmutableListFactory, in argument order, so callers can
 * loop over a fixed set of four names.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_15;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourWordFamilyUtil {
    public static List toList(Object item1, Object item2, Object item3, Object item4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4 });
    }
}
