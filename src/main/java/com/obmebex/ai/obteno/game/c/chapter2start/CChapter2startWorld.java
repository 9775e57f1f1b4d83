/*
 * World for the chapter 2 start scene; it only hands its assets to the shared start-world base.
 */
package com.obmebex.ai.obteno.game.c.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter2startWorld extends BaseChapterStartWorld<CChapter2startGame, CChapter2startAsset>{

    public CChapter2startWorld(CChapter2startAsset assets) {
        super(assets);
    }

}
