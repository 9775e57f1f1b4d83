/*
 * Scene world for this chapter; the constructor only hands the asset holder to
 * BaseChapterStartWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.i.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 游戏场景
 *
 */
public class IChapter5startWorld extends BaseChapterStartWorld<IChapter5startGame, IChapter5startAsset> {

    public IChapter5startWorld(IChapter5startAsset asset) {
        super(asset);
    }



}
