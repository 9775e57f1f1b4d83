/*
 * Has the same body as ObjectLists: it puts one element into an array and returns what
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonLists {
    public static List of(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
