package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {

    /**
     *
     * @param item1 element 1
     * @param item2 element 2
     * @return List
     */
    public static List of(Object item1, Object item2) {

        // Returns a two-item list from ImmutableListFactory.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2});
    }
}
