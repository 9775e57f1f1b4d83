/*
 * Chapter-five start world that passes its asset object straight to the base start-world
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class BChapter5startWorld extends BaseChapterStartWorld<BChapter5startGame, BChapter5startAsset> {

    public BChapter5startWorld(BChapter5startAsset asset) {
        super(asset);
    }
}
