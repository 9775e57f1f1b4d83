/*
 * Returns the list unmodifiableListOf builds from o0, o1 and o2 in that order, the same as
 * ThreeObjectLists.toList.
 */
package com.obmebex.ai.obteno.game.t.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List toList(Object o0, Object o1, Object o2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o0, o1, o2});
    }
}
