/*
 * Binds the chapter finish world to the chapter-two game and asset types; the constructor only
 * forwards the asset.
 */
package com.obmebex.ai.obteno.game.i.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class IChapter2finishWorld extends BaseChapterFinishWorld<IChapter2finishGame, IChapter2finishAsset> {

    public IChapter2finishWorld(IChapter2finishAsset asset) {
        super(asset);
    }
}
