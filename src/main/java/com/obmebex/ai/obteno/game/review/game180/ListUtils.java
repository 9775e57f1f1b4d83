package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 生成列表
 */
public final class ListUtils {

    /**
     * 将两个对象组成数组，并返回由它们生成的列表
     *
     * @param first 对象值
     * @param second 对象值
     * @return 返回生成的列表
     */
    public static List asList(Object first, Object second) {
        // Always holds exactly two elements, in argument order. The raw List type leaves element
        // types unchecked.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
