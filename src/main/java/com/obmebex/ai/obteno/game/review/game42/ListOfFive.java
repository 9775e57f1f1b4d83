/*
 * Wraps the five arguments in an array and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOfFive {

    public static List listOf(Object a, Object b, Object c, Object d, Object e) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e});
    }
}
