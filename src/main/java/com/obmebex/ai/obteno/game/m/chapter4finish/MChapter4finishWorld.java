/*
 * World for the chapter 4 finish scene; its constructor hands the asset object unchanged to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter4finishWorld extends BaseChapterFinishWorld<MChapter4finishGame, MChapter4finishAsset> {
    public MChapter4finishWorld(MChapter4finishAsset asset) {
        super(asset);
    }

}
