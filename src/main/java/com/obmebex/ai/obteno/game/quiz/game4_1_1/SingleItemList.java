/*
 * Builds a one-element raw List from the item; the asset uses it to place the target word first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {

    public static List of(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
