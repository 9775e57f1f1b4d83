/*
 * Wraps a single value in an unmodifiable one-element list through ImmutableListFactory; the asset
 * uses it to put the word ahead of the letter pool.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class OneItemListUtil {

    public static <T> List<T> wrap(T thing) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{thing});
    }

}
