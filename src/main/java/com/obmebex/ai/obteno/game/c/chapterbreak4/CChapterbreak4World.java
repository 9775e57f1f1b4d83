/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak4World extends BaseChapterbreakWorld<CChapterbreak4Game, CChapterbreak4Asset> {

    public CChapterbreak4World(CChapterbreak4Asset assets) {
        super(assets);
    }

}
