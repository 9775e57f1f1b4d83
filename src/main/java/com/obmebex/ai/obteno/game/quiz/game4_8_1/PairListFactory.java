/*
 * Wraps two values in an unmodifiable two-element list through ImmutableListFactory, keeping the
 * order in which they were passed.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {

    public static List create(Object firstWord, Object secondWord) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{firstWord, secondWord});
    }
}
