/*
 * World for the chapter-seven start scene, built from its asset holder; its logic comes from
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class FChapter7startWorld extends BaseChapterStartWorld<FChapter7startGame, FChapter7startAsset> {

    public FChapter7startWorld(FChapter7startAsset asset) {
        super(asset);
    }

}
