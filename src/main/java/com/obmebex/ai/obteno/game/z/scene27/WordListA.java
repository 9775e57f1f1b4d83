/*
 * Returns the two given words, in argument order, as a list built by
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordListA {
    public static List wordsOf(Object word1, Object word2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{word1, word2});
    }
}
