/*
 * World for the a.chapter5finish game; its constructor only passes the asset object to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter5finishWorld extends BaseChapterFinishWorld<AChapter5finishGame, AChapter5finishAsset> {

    public AChapter5finishWorld(AChapter5finishAsset asset) {
        super(asset);
    }
}
