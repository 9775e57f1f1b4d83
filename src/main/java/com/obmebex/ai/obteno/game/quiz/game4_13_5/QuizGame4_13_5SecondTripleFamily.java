package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Puts the three given items into a list.
 */
public final class QuizGame4_13_5SecondTripleFamily {

    /**
     * Builds the group removed from all entities to leave the extras.
     */
    public static <T> List<T> group(T left, T middle, T right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, middle, right});
    }
}
