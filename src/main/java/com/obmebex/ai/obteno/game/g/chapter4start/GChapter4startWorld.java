/*
 * World for the chapter-4 start scene, which only forwards its asset holder to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class GChapter4startWorld extends BaseChapterStartWorld<GChapter4startGame, GChapter4startAsset> {

    public GChapter4startWorld(GChapter4startAsset data) {
        super(data);
    }
}
