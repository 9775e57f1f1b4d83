/*
 * World type for this package; it adds nothing and passes the asset object on to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter2startWorld extends BaseChapterStartWorld<AChapter2startGame, AChapter2startAsset> {

    public AChapter2startWorld(AChapter2startAsset asset) {
        super(asset);
    }
}
