package com.obmebex.ai.obteno.game.quiz.game1_5_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** Wraps a single object in a list. */
public final class SingleObjectListHelper {

    /**
     * Returns an unmodifiable one-element list, used to put the quiz letter ahead of the
     * distractors.
     */
    public static List asList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {element});
    }
}
