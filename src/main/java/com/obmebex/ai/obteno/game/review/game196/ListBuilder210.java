/*
 * Puts the two arguments, in order, into a new Object array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListBuilder210 {
    public static List buildList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second});
    }
}
