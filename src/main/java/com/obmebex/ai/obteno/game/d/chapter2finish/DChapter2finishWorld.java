/*
 * Chapter 2 finish world that hands its asset object to BaseChapterFinishWorld and adds nothing
 * else.
 */
package com.obmebex.ai.obteno.game.d.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter2finishWorld extends BaseChapterFinishWorld<DChapter2finishGame, DChapter2finishAsset> {
    public DChapter2finishWorld(DChapter2finishAsset asset) {
        super(asset);

    }
}
