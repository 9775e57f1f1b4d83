/*
 * World for the chapter-two finish set; it only passes the asset holder to BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter2finishWorld extends BaseChapterFinishWorld<MChapter2finishGame, MChapter2finishAsset> {

    public MChapter2finishWorld(MChapter2finishAsset asset) {
        super(asset);
    }
}
