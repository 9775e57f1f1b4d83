/*
 * Scene world for this chapter; the constructor only hands the asset holder to
 * BaseChapterStartWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.i.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 游戏场景
 *
 */
public class IChapter6startWorld extends BaseChapterStartWorld<IChapter6startGame, IChapter6startAsset> {

    public IChapter6startWorld(IChapter6startAsset asset) {
        super(asset);
    }



}
