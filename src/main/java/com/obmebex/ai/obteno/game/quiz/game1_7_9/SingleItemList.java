/*
 * Wraps the given item in a one-element Object array and passes it to
 * ImmutableListFactory.unmodifiableListOf, returning the result as a List<T>.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {

    @SuppressWarnings("unchecked")
    public static <T> List<T> of(T item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
