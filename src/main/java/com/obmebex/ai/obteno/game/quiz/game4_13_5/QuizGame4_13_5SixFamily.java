package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Puts the six given items into a list.
 */
public final class QuizGame4_13_5SixFamily {

    /**
     * Used by the asset to list its six spines in a fixed order.
     */
    public static <T> List<T> group(T a, T b, T c, T d, T e, T f) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e, f});
    }
}
