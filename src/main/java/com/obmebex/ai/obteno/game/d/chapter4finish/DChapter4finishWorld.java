/*
 * Ties the chapter 4 finish world to the chapter-finish base and hands the asset object over
 * unchanged.
 */
package com.obmebex.ai.obteno.game.d.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter4finishWorld extends BaseChapterFinishWorld<DChapter4finishGame, DChapter4finishAsset> {

    public DChapter4finishWorld(DChapter4finishAsset asset) {
        super(asset);
    }

}
