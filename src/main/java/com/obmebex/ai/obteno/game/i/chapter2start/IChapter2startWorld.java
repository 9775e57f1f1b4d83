/*
 * Binds the chapter start world to the chapter-two start game and asset types; the constructor
 * only forwards the asset.
 */
package com.obmebex.ai.obteno.game.i.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class IChapter2startWorld extends BaseChapterStartWorld<IChapter2startGame, IChapter2startAsset> {

    public IChapter2startWorld(IChapter2startAsset asset) {
        super(asset);
    }

}
