/*
 * World for the chapter 3 start game; the constructor only hands the asset configuration to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.h.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * Chapter3start Game 世界
 */
public class HChapter3startWorld extends BaseChapterStartWorld<HChapter3startGame, HChapter3startAsset> {

    public HChapter3startWorld(HChapter3startAsset asset) {
        super(asset);

    }
}
