/*
 * World for the chapter 3 start scene; it only hands its assets to the shared start-world base.
 */
package com.obmebex.ai.obteno.game.c.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter3startWorld extends BaseChapterStartWorld<CChapter3startGame, CChapter3startAsset>{

    public CChapter3startWorld(CChapter3startAsset assets) {
        super(assets);
    }

}
