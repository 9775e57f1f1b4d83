/*
 * Packs two values, first then second, into an array and returns the raw List that
 * ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game103Helper {
    public static List pairToList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
