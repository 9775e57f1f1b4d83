/*
 * Wraps one object in an unmodifiable single-element list through the shared factory.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleStringList {
    public static List of(Object s) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{s});
    }
}
