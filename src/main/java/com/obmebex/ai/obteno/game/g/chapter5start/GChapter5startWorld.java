/*
 * Main world of the chapter-five start scene; it only forwards its asset loader to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 主世界
 */
public class GChapter5startWorld extends BaseChapterStartWorld<GChapter5startGame, GChapter5startAsset> {
    public GChapter5startWorld(GChapter5startAsset asset) {
        super(asset);
    }
}
