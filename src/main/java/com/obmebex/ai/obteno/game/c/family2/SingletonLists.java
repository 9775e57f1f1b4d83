/*
 * Builds an unmodifiable one-element list through the shared ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 单例List工具类
 */
public final class SingletonLists {
    
    /**
     * 创建单元素List
     * @param item 要存入List的元素
     * @return 包含单个元素的List
     */
    public static List wrapOne(Object item) {
        // Wraps the item in a new one-slot array passed to the factory.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
    
}
