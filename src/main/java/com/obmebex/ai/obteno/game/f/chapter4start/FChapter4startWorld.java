/*
 * Start world for this chapter; the constructor hands the asset straight to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter4startWorld extends BaseChapterStartWorld<FChapter4startGame,FChapter4startAsset> {

    public FChapter4startWorld(FChapter4startAsset data) {
        super(data);
    }
}
