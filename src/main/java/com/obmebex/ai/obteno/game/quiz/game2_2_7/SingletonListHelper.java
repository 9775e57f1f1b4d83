/*
 * Wraps one object in a one-element list from ImmutableListFactory; the 2_2_7 world passes its
 * target bone this way.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonListHelper {
    public static List toSingleList(Object element) {
        Object[] values = new Object[]{element};
        return ImmutableListFactory.unmodifiableListOf(values);
    }
}
