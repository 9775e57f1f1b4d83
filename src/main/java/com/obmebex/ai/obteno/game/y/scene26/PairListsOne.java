/*
 * Wraps first and second, in that order, in a new two-slot array and returns
 * ImmutableListFactory.unmodifiableListOf's list built from it.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListsOne {

    public static List pairOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
