/*
 * Wraps one object in an unmodifiable single-element list through the shared factory.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleEntityList {
    public static List of(Object e) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e});
    }
}
