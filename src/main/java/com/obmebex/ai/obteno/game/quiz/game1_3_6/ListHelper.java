/*
 * Wraps one element in a one-item list, so a lone letter can be concatenated with letter lists.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListHelper {
    public static <T> List<T> listOf(T element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
