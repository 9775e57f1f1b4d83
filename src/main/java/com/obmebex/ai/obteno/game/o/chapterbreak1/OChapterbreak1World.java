/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak1World extends BaseChapterbreakWorld<OChapterbreak1Game, OChapterbreak1Asset> {

    public OChapterbreak1World(OChapterbreak1Asset assets) {
        super(assets);
    }
}
