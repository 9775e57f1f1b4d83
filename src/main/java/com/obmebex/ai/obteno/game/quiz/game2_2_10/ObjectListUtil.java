/*
 * Wraps one object in a one-element list from ImmutableListFactory; the world uses it to pass a
 * single drop target.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListUtil {

    public static List toList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }

}
