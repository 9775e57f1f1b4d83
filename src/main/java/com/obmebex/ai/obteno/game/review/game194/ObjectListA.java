/*
 * Packs exactly four objects into a new array, keeping argument order, and hands it to
 * ImmutableListFactory to get a list.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 实例列表
 */
public final class ObjectListA {

    /**
     * 将四个对象组成列表
     */
    static public List of(Object e1, Object e2, Object e3, Object e4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4});
    }

}
