/*
 * Wraps one element in an Object array, passes it to ImmutableListFactory and casts the result
 * unchecked to the caller's List type.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleElementListHelper {
    /**
     * @return list containing the given {@code element}
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(T element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
