/*
 * Binds the chapter 2 start game and asset types to the base start world and passes the asset
 * straight through.
 */
package com.obmebex.ai.obteno.game.h.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class HChapter2startWorld extends BaseChapterStartWorld<HChapter2startGame, HChapter2startAsset> {

    public HChapter2startWorld(HChapter2startAsset asset) {
        super(asset);
    }
}
