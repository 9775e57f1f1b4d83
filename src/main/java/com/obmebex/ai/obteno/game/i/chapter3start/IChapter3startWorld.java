/*
 * World for this scene; its constructor only hands the scene's asset holder to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.i.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class IChapter3startWorld extends BaseChapterStartWorld<IChapter3startGame, IChapter3startAsset> {
    public IChapter3startWorld(IChapter3startAsset asset) {
        super(asset);
    }

}
