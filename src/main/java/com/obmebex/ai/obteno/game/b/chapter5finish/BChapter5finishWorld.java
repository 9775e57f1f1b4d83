/*
 * Chapter-five finish world that passes its asset object straight to the base finish-world
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class BChapter5finishWorld extends BaseChapterFinishWorld<BChapter5finishGame, BChapter5finishAsset> {

    public BChapter5finishWorld(BChapter5finishAsset asset) {
        super(asset);
    }
}
