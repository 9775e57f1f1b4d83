/*
 * Chapter-finish world typed to this package's game and asset; its constructor hands the asset to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter3finishWorld extends BaseChapterFinishWorld<EChapter3finishGame, EChapter3finishAsset>{
    public EChapter3finishWorld(EChapter3finishAsset asset) {
        super(asset);
    }
}
