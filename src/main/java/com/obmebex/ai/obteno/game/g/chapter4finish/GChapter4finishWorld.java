/*
 * World for the chapter-4 finish scene, which only forwards its asset holder to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class GChapter4finishWorld extends BaseChapterFinishWorld<GChapter4finishGame, GChapter4finishAsset> {

    public GChapter4finishWorld(GChapter4finishAsset data) {
        super(data);
    }
}
