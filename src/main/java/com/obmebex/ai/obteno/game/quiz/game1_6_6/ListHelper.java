/*
 * Wraps one object in an unmodifiable one-element list, so a single letter can be joined with the
 * pool.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListHelper {

    public static List wrap(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
