/*
 * Builds the same three-value list as WordFamilyTriple; the world passes it as the slots to leave
 * out of the extras.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyTripleOptions {
    public static List wordFamilyOptions(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
