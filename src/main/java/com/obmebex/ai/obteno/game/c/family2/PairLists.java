package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 双元素列表创建工具
 */
public final class PairLists {
    
    /**
     * 将两个元素包装成列表
     * @param first 第一个元素
     * @param second 第二个元素
     * @return 包含两个元素的列表
     */
    public static List wrapTwo(Object first, Object second) {
        // The array passed on holds first at index 0 and second at index 1.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
