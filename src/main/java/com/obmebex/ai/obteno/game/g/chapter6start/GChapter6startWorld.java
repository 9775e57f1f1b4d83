/*
 * Main world of the chapter-six start scene; it only forwards its asset loader to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 主世界
 */
public class GChapter6startWorld extends BaseChapterStartWorld<GChapter6startGame, GChapter6startAsset> {
    public GChapter6startWorld(GChapter6startAsset asset) {
        super(asset);
    }
}
