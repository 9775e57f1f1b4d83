/*
 * Wraps one value in a list so the asset class can put the root word first.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyOne {
    public static List wordFamily(Object first) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first});
    }
}
