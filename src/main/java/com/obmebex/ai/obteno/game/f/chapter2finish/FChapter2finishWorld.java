/*
 * World for this chapter-finish scene; it passes its asset holder unchanged to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter2finishWorld extends BaseChapterFinishWorld<FChapter2finishGame, FChapter2finishAsset> {

    public FChapter2finishWorld(FChapter2finishAsset assets) {
        super(assets);
    }

}
