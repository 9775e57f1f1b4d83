/*
 * World for the second chapter-start scene; it hands its asset to BaseChapterStartWorld and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.g.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class GChapter2startWorld extends BaseChapterStartWorld<GChapter2startGame, GChapter2startAsset> {

    public GChapter2startWorld(GChapter2startAsset asset) {
        super(asset);
    }
}
