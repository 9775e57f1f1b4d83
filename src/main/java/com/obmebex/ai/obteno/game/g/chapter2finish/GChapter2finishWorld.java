/*
 * World for the second chapter-finish scene; it hands its asset to BaseChapterFinishWorld and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.g.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class GChapter2finishWorld extends BaseChapterFinishWorld<GChapter2finishGame, GChapter2finishAsset> {

    public GChapter2finishWorld(GChapter2finishAsset asset) {
        super(asset);
    }
}
