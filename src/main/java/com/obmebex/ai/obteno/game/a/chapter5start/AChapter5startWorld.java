/*
 * World for the a.chapter5start game; its constructor only passes the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter5startWorld extends BaseChapterStartWorld<AChapter5startGame, AChapter5startAsset> {

    public AChapter5startWorld(AChapter5startAsset asset) {
        super(asset);
    }
}
