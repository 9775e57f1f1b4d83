package com.obmebex.ai.obteno.game.b.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * World for the chapter-seven start scene. It only forwards its asset to BaseChapterStartWorld.
 */
public class BChapter7startWorld extends BaseChapterStartWorld<BChapter7startGame, BChapter7startAsset> {

    public BChapter7startWorld(BChapter7startAsset asset) {
        super(asset);
    }
}
