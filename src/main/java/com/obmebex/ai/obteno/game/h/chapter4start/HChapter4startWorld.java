/*
 * World for the chapter 4 start game; the constructor only hands the asset configuration to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.h.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * Chapter4start Game 世界
 */
public class HChapter4startWorld extends BaseChapterStartWorld<HChapter4startGame, HChapter4startAsset> {

    public HChapter4startWorld(HChapter4startAsset asset) {
        super(asset);

    }
}
