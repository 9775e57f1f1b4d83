/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak5World extends BaseChapterbreakWorld<CChapterbreak5Game, CChapterbreak5Asset> {

    public CChapterbreak5World(CChapterbreak5Asset assets) {
        super(assets);
    }

}
