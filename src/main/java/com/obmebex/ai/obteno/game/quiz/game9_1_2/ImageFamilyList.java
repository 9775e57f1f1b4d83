/*
 * Wraps a single item in an unmodifiable one-element list, so a lone word can be concatenated with
 * a list.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ImageFamilyList {
    public static List of(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
