/*
 * Builds a one-element list by passing a single-slot Object array to ImmutableListFactory; the
 * generic cast is unchecked, hence the suppression.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleElementListUtil {
    /**
     * @return list containing the given {@code element}
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(T element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
