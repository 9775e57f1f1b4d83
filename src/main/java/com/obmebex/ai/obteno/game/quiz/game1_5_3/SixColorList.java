/*
 * Builds an unmodifiable list of exactly six given objects in argument order; the missing-letter
 * world uses it for its colour palette.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SixColorList {
    public static List of(Object color1, Object color2, Object color3, Object color4, Object color5, Object color6) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{color1, color2, color3, color4, color5, color6});
    }
}
