package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Puts the three given items into a list.
 */
public final class QuizGame4_13_5FirstTripleFamily {

    /**
     * Builds the correct-answer group passed to setCorrectEntities.
     */
    public static <T> List<T> group(T first, T second, T third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
