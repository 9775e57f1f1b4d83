/*
 * Chapter-two start world that ties the game and asset types to the chapter-start base world and
 * forwards the asset to its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class LChapter2startWorld extends BaseChapterStartWorld<LChapter2startGame, LChapter2startAsset> {

    public LChapter2startWorld(LChapter2startAsset asset) {
        super(asset);
    }

}
