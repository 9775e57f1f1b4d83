/*
 * Chapter 3 finish world that hands its asset object to BaseChapterFinishWorld and adds nothing
 * else.
 */
package com.obmebex.ai.obteno.game.d.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter3finishWorld extends BaseChapterFinishWorld<DChapter3finishGame, DChapter3finishAsset> {
    public DChapter3finishWorld(DChapter3finishAsset asset) {
        super(asset);
    }
}
