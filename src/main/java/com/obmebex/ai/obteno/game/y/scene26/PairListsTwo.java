/*
 * Returns the list that ImmutableListFactory.unmodifiableListOf builds from a fresh two-element
 * array holding first then second.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListsTwo {

    public static List pairOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
