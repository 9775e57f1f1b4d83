/*
 * Places three values, in the order a, b, c, into one list built by ImmutableListFactory; the
 * asset class copies that list into an ArrayList.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

final public class ListConcat {

    public static <T> List<T> concat(T a, T b, T c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }
}
