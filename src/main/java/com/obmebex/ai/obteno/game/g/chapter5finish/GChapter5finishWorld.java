/*
 * Main world of the chapter-five finish scene; it only forwards its asset loader to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 主世界
 */
public class GChapter5finishWorld extends BaseChapterFinishWorld<GChapter5finishGame, GChapter5finishAsset> {
    public GChapter5finishWorld(GChapter5finishAsset asset) {
        super(asset);
    }
}
