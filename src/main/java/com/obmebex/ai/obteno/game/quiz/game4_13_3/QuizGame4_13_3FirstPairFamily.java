package com.obmebex.ai.obteno.game.quiz.game4_13_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Puts the two given items into a list.
 */
public final class QuizGame4_13_3FirstPairFamily {

    /**
     * Builds the answer pair that the world passes to setTargets.
     */
    public static <T> List<T> group(T left, T right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
    }
}
