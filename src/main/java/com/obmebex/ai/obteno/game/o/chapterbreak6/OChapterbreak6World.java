/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak6World extends BaseChapterbreakWorld<OChapterbreak6Game, OChapterbreak6Asset> {

    public OChapterbreak6World(OChapterbreak6Asset assets) {
        super(assets);
    }
}
