/*
 * World for the chapter 3 finish game; the constructor only hands the asset configuration to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.h.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * Chapter3finish Game 世界
 */
public class HChapter3finishWorld extends BaseChapterFinishWorld<HChapter3finishGame, HChapter3finishAsset> {

    public HChapter3finishWorld(HChapter3finishAsset asset) {
        super(asset);

    }
}
