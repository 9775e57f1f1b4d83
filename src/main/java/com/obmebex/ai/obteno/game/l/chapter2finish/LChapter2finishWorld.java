/*
 * Chapter-two finish world that ties the game and asset types to the chapter-finish base world and
 * forwards the asset to its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class LChapter2finishWorld extends BaseChapterFinishWorld<LChapter2finishGame, LChapter2finishAsset> {

    public LChapter2finishWorld(LChapter2finishAsset asset) {
        super(asset);
    }
    
}
