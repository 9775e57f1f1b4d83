/*
 * World for the chapter-3 finish scene, which only forwards its asset holder to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class GChapter3finishWorld extends BaseChapterFinishWorld<GChapter3finishGame, GChapter3finishAsset> {

    public GChapter3finishWorld(GChapter3finishAsset data) {
        super(data);
    }
}
