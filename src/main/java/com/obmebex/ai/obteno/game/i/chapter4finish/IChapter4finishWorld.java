/*
 * World for this scene; its constructor only hands the scene's asset holder to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.i.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class IChapter4finishWorld extends BaseChapterFinishWorld<IChapter4finishGame, IChapter4finishAsset> {
    public IChapter4finishWorld(IChapter4finishAsset asset) {
        super(asset);
    }

}
