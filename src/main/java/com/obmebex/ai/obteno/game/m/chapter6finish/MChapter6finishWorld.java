/*
 * World class for the chapter-six finish scene; its constructor only passes the asset object on to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter6finishWorld extends BaseChapterFinishWorld<MChapter6finishGame, MChapter6finishAsset> {

    public MChapter6finishWorld(MChapter6finishAsset asset) {
        super(asset);
    }

}
