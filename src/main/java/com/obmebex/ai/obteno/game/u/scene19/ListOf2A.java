/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new two-element array, with
 * ele1 at index 0 and ele0 at index 1.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf2A {
    public static List of(Object ele1, Object ele0) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele1, ele0});
    }
}
