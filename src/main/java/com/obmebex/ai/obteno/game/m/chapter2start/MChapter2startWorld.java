/*
 * World for the chapter 2 start scene; its constructor passes the asset object straight to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter2startWorld extends BaseChapterStartWorld<MChapter2startGame, MChapter2startAsset> {
    public MChapter2startWorld(MChapter2startAsset asset) {
        super(asset);
    }

}
