/*
 * Builds a raw List of exactly four values through ImmutableListFactory.unmodifiableListOf; the
 * asset class uses it for the balloon colour names.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourItemList {

    public static List of(Object a, Object b, Object c, Object d) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});
    }

}
