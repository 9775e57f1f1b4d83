package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SixTileGroupB {
    /**
     * 创建6个图块的列表
     *
     * @param one 图块1
     * @param two 图块2
     * @param three 图块3
     * @param four 图块4
     * @param five 图块5
     * @param six 图块6
     * @return 图块列表
     */
    public static List listOf6(Object one, Object two, Object three, Object four, Object five, Object six) {
        // The elements keep argument order. The list is raw, and callers add it to a block list,
        // so all six arguments must be blocks.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{one, two, three, four, five, six});
    }
}
