/*
 * Scene world for this chapter; the constructor only hands the asset holder to
 * BaseChapterFinishWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.i.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 游戏场景
 *
 */
public class IChapter5finishWorld extends BaseChapterFinishWorld<IChapter5finishGame, IChapter5finishAsset> {

    public IChapter5finishWorld(IChapter5finishAsset asset) {
        super(asset);
    }



}
