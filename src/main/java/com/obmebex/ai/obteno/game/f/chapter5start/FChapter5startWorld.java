/*
 * Start world for this chapter; the constructor hands the asset straight to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter5startWorld extends BaseChapterStartWorld<FChapter5startGame,FChapter5startAsset> {

    public FChapter5startWorld(FChapter5startAsset data) {
        super(data);
    }
}
