/*
 * World for the chapter-3 start scene, which only forwards its asset holder to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.g.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class GChapter3startWorld extends BaseChapterStartWorld<GChapter3startGame, GChapter3startAsset> {

    public GChapter3startWorld(GChapter3startAsset data) {
        super(data);
    }
}
