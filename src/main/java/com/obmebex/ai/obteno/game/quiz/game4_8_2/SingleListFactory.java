/*
 * Wraps one value in an unmodifiable list so the asset can concatenate firstWord with the prefix
 * words.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleListFactory {

    public static List create(Object singleEntry) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{singleEntry});
    }

}
