/*
 * Builds a two-element list through ImmutableListFactory; the world uses it to name the two target
 * cards.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPairListB {

    /**
     * 返回由两个元素组成的列表。
     */
    public static List of(final Object first, final Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
