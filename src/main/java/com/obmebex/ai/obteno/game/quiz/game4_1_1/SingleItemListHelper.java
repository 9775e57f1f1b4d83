/*
 * Builds a one-element raw List from the item; the world uses it to pass the single target slot.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListHelper {

    public static List of(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
