/*
 * World type for this package; it adds nothing and passes the asset object on to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter3startWorld extends BaseChapterStartWorld<AChapter3startGame, AChapter3startAsset> {

    public AChapter3startWorld(AChapter3startAsset asset) {
        super(asset);
    }
}
