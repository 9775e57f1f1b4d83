/*
 * World for the chapter 3 finish scene; it only hands its assets to the shared finish-world base.
 */
package com.obmebex.ai.obteno.game.c.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter3finishWorld extends BaseChapterFinishWorld<CChapter3finishGame, CChapter3finishAsset>{

    public CChapter3finishWorld(CChapter3finishAsset assets) {
        super(assets);
    }

}
