/*
 * Wraps a single object into a list by passing a one-element array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {

    public static List wrap(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
