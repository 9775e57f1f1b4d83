/*
 * Builds a one-element list through ImmutableListFactory.unmodifiableListOf with an unchecked cast
 * to List<T>; the asset class uses it to put the target letter ahead of the pool.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {

    @SuppressWarnings("unchecked")
    public static <T> List<T> of(T a) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a});
    }

}
