/*
 * Finish world for this chapter; the constructor hands the asset straight to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter4finishWorld extends BaseChapterFinishWorld<FChapter4finishGame,FChapter4finishAsset> {

    public FChapter4finishWorld(FChapter4finishAsset data) {
        super(data);
    }
}
