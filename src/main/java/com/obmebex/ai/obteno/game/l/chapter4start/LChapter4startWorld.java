/*
 * Typed chapter 4 start world whose constructor only forwards the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.l.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class LChapter4startWorld extends BaseChapterStartWorld<LChapter4startGame, LChapter4startAsset> {

    public LChapter4startWorld(LChapter4startAsset asset) {
        super(asset);
    }

}
