/*
 * Wraps a, b, c and d, in parameter order, in a new array and returns what
 * ImmutableListFactory.unmodifiableListOf gives back.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListFourArgsAdapterAlt {
    public static List asList(Object a, Object b, Object c, Object d) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});
    }
}
