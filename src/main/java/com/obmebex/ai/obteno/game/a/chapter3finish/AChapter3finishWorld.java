/*
 * World type for this package; it adds nothing and passes the asset object on to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter3finishWorld extends BaseChapterFinishWorld<AChapter3finishGame, AChapter3finishAsset> {

    public AChapter3finishWorld(AChapter3finishAsset asset) {
        super(asset);
    }
}
