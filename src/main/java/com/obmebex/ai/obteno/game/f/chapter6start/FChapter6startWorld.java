/*
 * World for the chapter-six start scene, built from its asset holder; its logic comes from
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter6startWorld extends BaseChapterStartWorld<FChapter6startGame, FChapter6startAsset> {

    public FChapter6startWorld(FChapter6startAsset asset) {
        super(asset);
    }

}
