/*
 * Chapter-four start world that passes its asset object straight to the base start-world
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class BChapter4startWorld extends BaseChapterStartWorld<BChapter4startGame, BChapter4startAsset> {

    public BChapter4startWorld(BChapter4startAsset asset) {
        super(asset);
    }
}
