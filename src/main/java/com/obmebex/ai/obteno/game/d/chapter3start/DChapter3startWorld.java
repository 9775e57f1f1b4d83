/*
 * Chapter 3 start world that hands its asset object to BaseChapterStartWorld and adds nothing
 * else.
 */
package com.obmebex.ai.obteno.game.d.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter3startWorld extends BaseChapterStartWorld<DChapter3startGame, DChapter3startAsset> {
    public DChapter3startWorld(DChapter3startAsset asset) {
        super(asset);
    }
}
