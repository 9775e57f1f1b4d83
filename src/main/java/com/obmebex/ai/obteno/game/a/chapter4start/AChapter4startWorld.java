/*
 * World for the a.chapter4start game; its constructor only passes the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter4startWorld extends BaseChapterStartWorld<AChapter4startGame, AChapter4startAsset> {

    public AChapter4startWorld(AChapter4startAsset asset) {
        super(asset);
    }
}
