/*
 * Chapter-four finish world that passes its asset object straight to the base finish-world
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class BChapter4finishWorld extends BaseChapterFinishWorld<BChapter4finishGame, BChapter4finishAsset> {

    public BChapter4finishWorld(BChapter4finishAsset asset) {
        super(asset);
    }
}
