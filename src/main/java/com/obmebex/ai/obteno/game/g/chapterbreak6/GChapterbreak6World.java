/*
 * Binds BaseChapterbreakWorld to the g.chapterbreak6 game and asset types and passes the asset on
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak6World extends BaseChapterbreakWorld<GChapterbreak6Game, GChapterbreak6Asset> {

    public GChapterbreak6World(GChapterbreak6Asset asset) {
        super(asset);
    }

}
