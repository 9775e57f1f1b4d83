/*
 * World for the b chapter 1 finish; it adds nothing to BaseChapterFinishWorld beyond binding its
 * game and asset types.
 */
package com.obmebex.ai.obteno.game.b.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class BChapter1finishWorld extends BaseChapterFinishWorld<BChapter1finishGame, BChapter1finishAsset> {

    public BChapter1finishWorld(BChapter1finishAsset asset) {
        super(asset);
    }

}
