/*
 * Typed chapter 3 start world whose constructor only forwards the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.l.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class LChapter3startWorld extends BaseChapterStartWorld<LChapter3startGame, LChapter3startAsset> {

    public LChapter3startWorld(LChapter3startAsset asset) {
        super(asset);
    }

}
