/*
 * World for this scene; its constructor only hands the scene's asset holder to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.i.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class IChapter4startWorld extends BaseChapterStartWorld<IChapter4startGame, IChapter4startAsset> {
    public IChapter4startWorld(IChapter4startAsset asset) {
        super(asset);
    }

}
