/*
 * Wraps one item in a raw-typed single-element list from ImmutableListFactory, for concatenation
 * with ListUtils.concatAll.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonListHelperAlt {
    public static List listOf(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
