/*
 * Builds a one-element list holding the given object; advanceRound uses it when the left score
 * wins.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ParentWinnerList {
    public static List of(Object o1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1});
    }
}
