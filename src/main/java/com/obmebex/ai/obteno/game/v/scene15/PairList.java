/*
 * Builds an unmodifiable list from exactly two objects, kept in argument order, by passing them to
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Factory for fixed two-entity game lists.
 */
public final class PairList {

    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
