/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak2World extends BaseChapterbreakWorld<CChapterbreak2Game, CChapterbreak2Asset> {

    public CChapterbreak2World(CChapterbreak2Asset assets) {
        super(assets);
    }

}
