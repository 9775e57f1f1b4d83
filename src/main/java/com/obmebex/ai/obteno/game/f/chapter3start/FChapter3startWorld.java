/*
 * World for this chapter-start scene; it passes its asset holder unchanged to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter3startWorld extends BaseChapterStartWorld<FChapter3startGame, FChapter3startAsset> {

    public FChapter3startWorld(FChapter3startAsset assets) {
        super(assets);
    }

}
