/*
 * World for the chapter-six finish scene, built from its asset holder; all of its logic comes from
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter6finishWorld extends BaseChapterFinishWorld<FChapter6finishGame, FChapter6finishAsset> {

    public FChapter6finishWorld(FChapter6finishAsset asset) {
        super(asset);
    }

}
