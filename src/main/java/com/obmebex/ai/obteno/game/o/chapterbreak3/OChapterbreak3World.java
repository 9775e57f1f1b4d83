/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak3World extends BaseChapterbreakWorld<OChapterbreak3Game, OChapterbreak3Asset> {

    public OChapterbreak3World(OChapterbreak3Asset assets) {
        super(assets);
    }
}
