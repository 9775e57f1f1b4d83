/*
 * Binds the chapter 2 finish game and asset types to the base finish world and passes the asset
 * straight through.
 */
package com.obmebex.ai.obteno.game.h.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class HChapter2finishWorld extends BaseChapterFinishWorld<HChapter2finishGame, HChapter2finishAsset> {

    public HChapter2finishWorld(HChapter2finishAsset asset) {
        super(asset);
    }
}
