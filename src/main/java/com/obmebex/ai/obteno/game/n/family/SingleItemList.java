/*
 * Wraps one object in a one-slot array and returns what ImmutableListFactory.unmodifiableListOf
 * makes of it.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {

    /**
     * 得到一个仅包含该元素的列表
     */
    public static List asList(final Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
