/*
 * Scene world for this chapter; the constructor only hands the asset holder to
 * BaseChapterFinishWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.i.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 游戏场景
 *
 */
public class IChapter6finishWorld extends BaseChapterFinishWorld<IChapter6finishGame, IChapter6finishAsset> {

    public IChapter6finishWorld(IChapter6finishAsset asset) {
        super(asset);
    }



}
