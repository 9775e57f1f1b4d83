/*
 * Builds an unmodifiable two-element list of word1 and word2 through ImmutableListFactory, used
 * for QuizGame5_1_7Asset's target pair.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {

    public static List toList(Object word1, Object word2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{word1, word2});
    }
}
