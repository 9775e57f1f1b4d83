/*
 * World class for the chapter-five finish scene; its constructor only passes the asset object on
 * to BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter5finishWorld extends BaseChapterFinishWorld<MChapter5finishGame, MChapter5finishAsset> {

    public MChapter5finishWorld(MChapter5finishAsset asset) {
        super(asset);
    }

}
