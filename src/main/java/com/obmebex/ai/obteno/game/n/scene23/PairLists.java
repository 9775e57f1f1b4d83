/*
 * Builds a two-element list by packing first and second, in that order, into an Object array
 * handed to ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 创建方便的二元素的 list
 */
public final class PairLists {

    /**
     * 创建包含两个元素的 list
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> of(T first, T second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
