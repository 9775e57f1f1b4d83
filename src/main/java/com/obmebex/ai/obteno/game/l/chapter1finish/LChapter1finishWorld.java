/*
 * Chapter-one finish world that ties the game and asset types to the chapter-finish base world and
 * forwards the asset to its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class LChapter1finishWorld extends BaseChapterFinishWorld<LChapter1finishGame, LChapter1finishAsset> {

    public LChapter1finishWorld(LChapter1finishAsset asset) {
        super(asset);
    }
    
}
