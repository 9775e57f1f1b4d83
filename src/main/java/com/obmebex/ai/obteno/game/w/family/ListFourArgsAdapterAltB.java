/*
 * Builds a four-element array from p0 through p3 and returns the List that
 * ImmutableListFactory.unmodifiableListOf makes from it.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListFourArgsAdapterAltB {
    public static List asList(Object p0, Object p1, Object p2, Object p3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{p0, p1, p2, p3});
    }
}
