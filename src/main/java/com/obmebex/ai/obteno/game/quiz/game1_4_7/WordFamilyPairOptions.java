/*
 * Builds the same two-value list as WordFamilyPair; the world passes it as the slots to leave out
 * of the extras.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyPairOptions {
    public static List wordFamilyOptions(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
