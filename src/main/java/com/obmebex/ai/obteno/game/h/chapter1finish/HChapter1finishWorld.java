/*
 * Binds the chapter 1 finish game and asset types to the base finish world and passes the asset
 * straight through.
 */
package com.obmebex.ai.obteno.game.h.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class HChapter1finishWorld extends BaseChapterFinishWorld<HChapter1finishGame, HChapter1finishAsset> {

    public HChapter1finishWorld(HChapter1finishAsset asset) {
        super(asset);
    }
}
