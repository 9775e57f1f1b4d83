package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
    /**
     * Returns both items in argument order; the raw List gives no element typing.
     */
    public static List listOf(Object item1, Object item2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2});
    }
}
