/*
 * World for the chapter 4 finish game; the constructor only hands the asset configuration to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.h.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * Chapter4finish Game 世界
 */
public class HChapter4finishWorld extends BaseChapterFinishWorld<HChapter4finishGame, HChapter4finishAsset> {

    public HChapter4finishWorld(HChapter4finishAsset asset) {
        super(asset);

    }
}
