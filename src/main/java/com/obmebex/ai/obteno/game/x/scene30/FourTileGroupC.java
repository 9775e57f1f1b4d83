package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourTileGroupC {
    /**
     * 创建4个图块的列表
     *
     * @param one 图块1
     * @param two 图块2
     * @param three 图块3
     * @param four 图块4
     * @return 图块列表
     */
    public static List listOf4(Object one, Object two, Object three, Object four) {
        // The elements keep argument order. The list is raw, and callers add it to a block list,
        // so every argument must be a block.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{one, two, three, four});
    }
}
