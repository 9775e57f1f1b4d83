/*
 * World for the first chapter-finish scene; it hands its asset to BaseChapterFinishWorld and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.g.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class GChapter1finishWorld extends BaseChapterFinishWorld<GChapter1finishGame, GChapter1finishAsset> {

    public GChapter1finishWorld(GChapter1finishAsset asset) {
        super(asset);
    }
}
