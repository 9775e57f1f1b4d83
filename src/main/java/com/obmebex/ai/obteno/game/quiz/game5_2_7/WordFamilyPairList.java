/*
 * Builds a two-element list from ImmutableListFactory, keeping argument order; the asset class
 * stores the word family and the picked letter this way.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordFamilyPairList {

    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
