package com.obmebex.ai.obteno.game.quiz.game1_2_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Same as FamilyWordLookup, but used for the voice asset list.
 */
public final class FamilyWordLookupB {
    // Wraps the given value in a single-element list.
    public static List familyOf(Object word) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {word});
    }
}
