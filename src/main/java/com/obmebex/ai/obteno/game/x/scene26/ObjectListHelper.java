/*
 * Copies its eight arguments, in order, into a new array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {
    public static List toList(Object c1, Object c2,
                                 Object c3, Object c4, Object c5,
                                 Object c6, Object c7, Object c8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{c1, c2, c3, c4, c5, c6, c7, c8});
    }
}
