/*
 * Puts the four arguments, in order, into a new array and returns the List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListFourArgsAdapter {

    public static List asList(Object o0, Object o1, Object o2, Object o3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{
                o0,
                o1,
                o2,
                o3
        });
    }
}
