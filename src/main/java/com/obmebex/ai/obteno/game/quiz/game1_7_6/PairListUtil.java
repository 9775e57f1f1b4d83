/*
 * Builds a two-element list by passing both values as an object array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_6;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListUtil {

    public static <T> List<T> listOfPair(T a, T b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
