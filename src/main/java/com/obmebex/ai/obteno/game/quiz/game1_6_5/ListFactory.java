package com.obmebex.ai.obteno.game.quiz.game1_6_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates a list holding a single value.
 */
public final class ListFactory {
    /**
     * Wraps one value so it can be concatenated ahead of another list.
     */
    public static List toList(Object input) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {input});
    }
}
