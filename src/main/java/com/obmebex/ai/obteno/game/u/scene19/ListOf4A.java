/*
 * Returns a list from ImmutableListFactory.unmodifiableListOf over a new four-element array
 * holding ele0 through ele3 in argument order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListOf4A {
    public static List of(Object ele0, Object ele1, Object ele2, Object ele3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele0, ele1, ele2, ele3});
    }
}
