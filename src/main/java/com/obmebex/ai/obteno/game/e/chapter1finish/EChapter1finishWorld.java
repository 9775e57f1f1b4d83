/*
 * Chapter-finish world typed to this package's game and asset; its constructor hands the asset to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter1finishWorld extends BaseChapterFinishWorld<EChapter1finishGame, EChapter1finishAsset>{
    public EChapter1finishWorld(EChapter1finishAsset asset) {
        super(asset);
    }
}
