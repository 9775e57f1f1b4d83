/*
 * World class of this finish game; it takes the BChapter2finishAsset and hands it straight to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.b.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 过关动画
 */
public class BChapter2finishWorld extends BaseChapterFinishWorld<BChapter2finishGame, BChapter2finishAsset> {

    public BChapter2finishWorld(BChapter2finishAsset asset) {
        super(asset);
    }

}
