/*
 * World for this chapter-finish scene; it passes its asset holder unchanged to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter3finishWorld extends BaseChapterFinishWorld<FChapter3finishGame, FChapter3finishAsset> {

    public FChapter3finishWorld(FChapter3finishAsset assets) {
        super(assets);
    }

}
