/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new array ordered ele3, ele2,
 * ele1, ele0, so the first argument sits at index 0.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf4B {
    public static List of(Object ele3, Object ele2, Object ele1, Object ele0) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele3, ele2, ele1, ele0});
    }
}
