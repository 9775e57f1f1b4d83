/*
 * Wraps two objects, in order, in a list through ImmutableListFactory; the quiz asset passes it
 * answers to leave out of distractor picks.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {
    public static List pairOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
