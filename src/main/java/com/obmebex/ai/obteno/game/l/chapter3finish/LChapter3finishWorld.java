/*
 * Typed chapter 3 finish world that passes its asset object straight to BaseChapterFinishWorld and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.l.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class LChapter3finishWorld extends BaseChapterFinishWorld<LChapter3finishGame, LChapter3finishAsset> {

    public LChapter3finishWorld(LChapter3finishAsset asset) {
        super(asset);
    }

}
