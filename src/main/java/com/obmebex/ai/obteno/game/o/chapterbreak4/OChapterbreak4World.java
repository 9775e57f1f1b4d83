/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak4World extends BaseChapterbreakWorld<OChapterbreak4Game, OChapterbreak4Asset> {

    public OChapterbreak4World(OChapterbreak4Asset assets) {
        super(assets);
    }
}
