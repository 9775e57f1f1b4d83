/*
 * Builds an unmodifiable two-element list. The world passes the result to setTargets as the two
 * draggable answers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairChoiceFactory {

    public static List create(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
