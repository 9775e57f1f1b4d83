/*
 * Chapter 2 start world that hands its asset object to BaseChapterStartWorld and adds nothing
 * else.
 */
package com.obmebex.ai.obteno.game.d.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter2startWorld extends BaseChapterStartWorld<DChapter2startGame, DChapter2startAsset> {
    public DChapter2startWorld(DChapter2startAsset asset) {
        super(asset);


    }
}
