/*
 * World for this chapter break, typed to its own game and asset classes, handing the assets to the
 * base world.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak5World extends BaseChapterbreakWorld<OChapterbreak5Game, OChapterbreak5Asset> {

    public OChapterbreak5World(OChapterbreak5Asset assets) {
        super(assets);
    }
}
