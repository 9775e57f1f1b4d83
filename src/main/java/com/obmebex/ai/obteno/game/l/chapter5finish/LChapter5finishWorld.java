/*
 * Chapter 5 finish world tied to its game and asset types; its behaviour comes from
 * BaseChapterFinishWorld, which receives the asset.
 */
package com.obmebex.ai.obteno.game.l.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * World script
 */
public class LChapter5finishWorld extends BaseChapterFinishWorld<LChapter5finishGame, LChapter5finishAsset> {

    public LChapter5finishWorld(LChapter5finishAsset data) {
        super(data);


    }


}
