/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak2World extends BaseChapterbreakWorld<OChapterbreak2Game, OChapterbreak2Asset> {

    public OChapterbreak2World(OChapterbreak2Asset assets) {
        super(assets);
    }
}
