/*
 * World for this scene; its constructor only hands the scene's asset holder to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.i.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class IChapter3finishWorld extends BaseChapterFinishWorld<IChapter3finishGame, IChapter3finishAsset> {
    public IChapter3finishWorld(IChapter3finishAsset asset) {
        super(asset);
    }

}
