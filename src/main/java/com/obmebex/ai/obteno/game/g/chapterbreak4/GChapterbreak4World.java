/*
 * Binds BaseChapterbreakWorld to the g.chapterbreak4 game and asset types and passes the asset on
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak4World extends BaseChapterbreakWorld<GChapterbreak4Game, GChapterbreak4Asset> {

    public GChapterbreak4World(GChapterbreak4Asset asset) {
        super(asset);
    }

}
