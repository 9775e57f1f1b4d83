/*
 * Wraps one element in a single-entry list from ImmutableListFactory; the asset class uses it for
 * the word family.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class LetterFamilyList {
    public static List of(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
