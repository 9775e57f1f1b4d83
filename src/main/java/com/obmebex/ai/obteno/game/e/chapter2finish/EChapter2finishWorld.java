/*
 * Chapter-finish world typed to this package's game and asset; its constructor hands the asset to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter2finishWorld extends BaseChapterFinishWorld<EChapter2finishGame, EChapter2finishAsset>{
    public EChapter2finishWorld(EChapter2finishAsset asset) {
        super(asset);
    }
}
