/*
 * Main world of the chapter-six finish scene; it only forwards its asset loader to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 主世界
 */
public class GChapter6finishWorld extends BaseChapterFinishWorld<GChapter6finishGame, GChapter6finishAsset> {
    public GChapter6finishWorld(GChapter6finishAsset asset) {
        super(asset);
    }
}
