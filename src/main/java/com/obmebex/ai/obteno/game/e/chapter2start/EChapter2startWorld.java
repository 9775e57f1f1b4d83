/*
 * Chapter-start world typed to this package's game and asset; its constructor hands the asset to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter2startWorld extends BaseChapterStartWorld<EChapter2startGame, EChapter2startAsset>{
    public EChapter2startWorld(EChapter2startAsset asset) {
        super(asset);
    }
}
