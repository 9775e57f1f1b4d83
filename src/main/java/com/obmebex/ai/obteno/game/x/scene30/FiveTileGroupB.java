package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FiveTileGroupB {
    /**
     * 创建5个图块的列表
     *
     * @param one 图块1
     * @param two 图块2
     * @param three 图块3
     * @param four 图块4
     * @param five 图块5
     * @return 图块列表
     */
    public static List listOf5(Object one, Object two, Object three, Object four, Object five) {
        // The elements keep argument order. The list is raw, and callers add it to a block list,
        // so every argument must be a block.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{one, two, three, four, five});
    }
}
