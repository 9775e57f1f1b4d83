package com.obmebex.ai.obteno.game.quiz.game1_2_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Puts the target word in front of the pool when listing card assets.
 */
public final class FamilyWordLookup {
    // Wraps the given value in a single-element list.
    @SuppressWarnings("unchecked")
    public static <T> List<T> familyOf(T word) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {word});
    }
}
