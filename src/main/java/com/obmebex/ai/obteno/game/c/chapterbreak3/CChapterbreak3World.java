/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak3World extends BaseChapterbreakWorld<CChapterbreak3Game, CChapterbreak3Asset> {

    public CChapterbreak3World(CChapterbreak3Asset assets) {
        super(assets);
    }

}
