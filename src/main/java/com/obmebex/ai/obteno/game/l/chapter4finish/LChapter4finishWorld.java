/*
 * Typed chapter 4 finish world that passes its asset object straight to BaseChapterFinishWorld and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.l.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class LChapter4finishWorld extends BaseChapterFinishWorld<LChapter4finishGame, LChapter4finishAsset> {

    public LChapter4finishWorld(LChapter4finishAsset asset) {
        super(asset);
    }

}
