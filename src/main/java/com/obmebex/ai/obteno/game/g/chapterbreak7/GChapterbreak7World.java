/*
 * Binds BaseChapterbreakWorld to the g.chapterbreak7 game and asset types and passes the asset on
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak7World extends BaseChapterbreakWorld<GChapterbreak7Game, GChapterbreak7Asset> {

    public GChapterbreak7World(GChapterbreak7Asset asset) {
        super(asset);
    }

}
