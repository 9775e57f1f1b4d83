/*
 * Wraps one object in an unmodifiable raw List so the single pattern can be joined with the
 * distractor letter list.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemLists {

    public static List ofSingle(Object word) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{word});
    }
}
