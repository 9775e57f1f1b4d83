/*
 * Builds a list of the three given values in order; the world uses it for the correct answer
 * slots.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyTriple {
    public static List wordFamilyTriple(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
