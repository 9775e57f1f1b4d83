/*
 * Builds a list of the two given values in order; the world uses it for the correct answer slots.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyPair {
    public static List wordFamilyPair(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
