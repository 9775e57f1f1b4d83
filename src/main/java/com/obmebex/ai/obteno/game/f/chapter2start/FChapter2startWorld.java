/*
 * World for this chapter-start scene; it passes its asset holder unchanged to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter2startWorld extends BaseChapterStartWorld<FChapter2startGame, FChapter2startAsset> {

    public FChapter2startWorld(FChapter2startAsset assets) {
        super(assets);
    }

}
