/*
 * Returns the three given words, in argument order, as a list built by
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordListC {
    public static List wordsOf(Object word1, Object word2, Object word3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{word1, word2, word3});
    }
}
