package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 场景2-9 列表工具
 */
public final class Scene29Lists {

    /**
     * 构造单元素列表
     *
     * @param element 唯一元素
     * @return 仅含该元素的列表
     */
    public static List wrapList(Object element) {
        // Passes a new one-element array to the factory. The list comes back raw-typed, so callers
        // must cast its elements.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }

}
