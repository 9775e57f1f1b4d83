/*
 * World for the chapter 2 finish scene; it only hands its assets to the shared finish-world base.
 */
package com.obmebex.ai.obteno.game.c.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter2finishWorld extends BaseChapterFinishWorld<CChapter2finishGame, CChapter2finishAsset>{

    public CChapter2finishWorld(CChapter2finishAsset assets) {
        super(assets);
    }

}
