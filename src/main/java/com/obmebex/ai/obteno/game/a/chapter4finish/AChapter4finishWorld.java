/*
 * World for the a.chapter4finish game; its constructor only passes the asset object to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter4finishWorld extends BaseChapterFinishWorld<AChapter4finishGame, AChapter4finishAsset> {

    public AChapter4finishWorld(AChapter4finishAsset asset) {
        super(asset);
    }
}
