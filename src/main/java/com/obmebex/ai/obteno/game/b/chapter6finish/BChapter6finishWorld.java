/*
 * World for the chapter-six finish scene. It only forwards its asset to BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.b.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class BChapter6finishWorld extends BaseChapterFinishWorld<BChapter6finishGame, BChapter6finishAsset> {

    public BChapter6finishWorld(BChapter6finishAsset asset) {
        super(asset);
    }
}
