/*
 * World for the chapter 3 start scene; its constructor passes the asset object straight to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter3startWorld extends BaseChapterStartWorld<MChapter3startGame, MChapter3startAsset> {
    public MChapter3startWorld(MChapter3startAsset asset) {
        super(asset);
    }

}
