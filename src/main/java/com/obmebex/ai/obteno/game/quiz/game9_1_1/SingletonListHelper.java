/*
 * Gives a one-element List<T> holding the value, built by ImmutableListFactory. The asset's spine
 * preload loop uses it to join the answer word with the distractors.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonListHelper {

    /**
     * Wraps the given object in a list.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> wrap(T value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }

}
