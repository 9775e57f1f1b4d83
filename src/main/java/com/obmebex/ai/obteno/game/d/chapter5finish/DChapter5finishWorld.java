/*
 * Ties the chapter 5 finish world to the chapter-finish base and hands the asset object over
 * unchanged.
 */
package com.obmebex.ai.obteno.game.d.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter5finishWorld extends BaseChapterFinishWorld<DChapter5finishGame, DChapter5finishAsset> {

    public DChapter5finishWorld(DChapter5finishAsset asset) {
        super(asset);
    }

}
