/*
 * World for the chapter-six start scene. It only forwards its asset to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.b.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class BChapter6startWorld extends BaseChapterStartWorld<BChapter6startGame, BChapter6startAsset> {

    public BChapter6startWorld(BChapter6startAsset asset) {
        super(asset);
    }
}
