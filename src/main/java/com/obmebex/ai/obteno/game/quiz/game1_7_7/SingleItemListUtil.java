/*
 * Wraps one value in a list through ImmutableListFactory.unmodifiableListOf; the asset class uses
 * it to prepend the base letter.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListUtil {

    public static <T> List<T> listOfSingle(T item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
