/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak6World extends BaseChapterbreakWorld<CChapterbreak6Game, CChapterbreak6Asset> {

    public CChapterbreak6World(CChapterbreak6Asset assets) {
        super(assets);
    }

}
