/*
 * Finish world for this chapter; the constructor hands the asset straight to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter5finishWorld extends BaseChapterFinishWorld<FChapter5finishGame,FChapter5finishAsset> {

    public FChapter5finishWorld(FChapter5finishAsset data) {
        super(data);
    }
}
