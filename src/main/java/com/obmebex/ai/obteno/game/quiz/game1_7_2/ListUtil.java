/*
 * Wraps one object in an unmodifiable single-item list, used to join the target word onto the
 * distractor pool.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {
    public static List asList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
