/*
 * World for the chapter 3 finish scene; its constructor hands the asset object unchanged to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter3finishWorld extends BaseChapterFinishWorld<MChapter3finishGame, MChapter3finishAsset>{
    public MChapter3finishWorld(MChapter3finishAsset asset) {
        super(asset);
    }

}
