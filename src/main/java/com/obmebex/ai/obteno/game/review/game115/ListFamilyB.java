/*
 * Builds a list of three values by passing them, in order, as one array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFamilyB {

    public static List build(Object value1, Object value2, Object value3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {value1, value2, value3});
    }

}
