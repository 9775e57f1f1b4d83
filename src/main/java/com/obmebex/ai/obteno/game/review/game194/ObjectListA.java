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
    static public List of(Object v0, Object v1, Object v2, Object v3) {
        // Arguments are placed in the order given, and the factory returns an unmodifiable list.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{v0, v1, v2, v3});
    }

}
