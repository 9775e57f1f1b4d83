/*
 * Wraps two items, in the given order, in an unmodifiable list; the world uses it to pick which
 * bones are shuffled.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairFamilyList {
    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
