/*
 * Wraps a single element in a one-slot array and returns what
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
    public static List of(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
