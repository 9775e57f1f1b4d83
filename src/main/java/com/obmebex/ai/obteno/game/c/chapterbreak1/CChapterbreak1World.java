/*
 * Adds no behaviour; it passes the asset object to BaseChapterbreakWorld, typed with this
 * package's game and asset classes.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak1World extends BaseChapterbreakWorld<CChapterbreak1Game, CChapterbreak1Asset> {

    public CChapterbreak1World(CChapterbreak1Asset assets) {
        super(assets);
    }

}
