/*
 * World type for this package; it adds nothing and passes the asset object on to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter2finishWorld extends BaseChapterFinishWorld<AChapter2finishGame, AChapter2finishAsset> {

    public AChapter2finishWorld(AChapter2finishAsset asset) {
        super(asset);
    }
}
