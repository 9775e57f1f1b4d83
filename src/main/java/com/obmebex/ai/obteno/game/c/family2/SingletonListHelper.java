/*
 * Builds an unmodifiable one-element list through the shared ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 创建单元素列表的辅助类
 */
public final class SingletonListHelper {
    
    /**
     * 创建包含单个元素的列表
     * @param element 要包含的元素
     * @return 单元素列表
     */
    public static List wrapOne(Object element) {
        // Wraps the element in a new one-slot array passed to the factory.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
