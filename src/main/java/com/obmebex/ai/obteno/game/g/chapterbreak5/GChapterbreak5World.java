/*
 * Binds BaseChapterbreakWorld to the g.chapterbreak5 game and asset types and passes the asset on
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak5World extends BaseChapterbreakWorld<GChapterbreak5Game, GChapterbreak5Asset> {

    public GChapterbreak5World(GChapterbreak5Asset asset) {
        super(asset);
    }

}
