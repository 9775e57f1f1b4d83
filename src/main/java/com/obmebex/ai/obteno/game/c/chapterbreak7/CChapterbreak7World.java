/*
 * World for chapter break 7; it only forwards its asset to BaseChapterbreakWorld and adds no
 * behaviour of its own.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreak7World extends BaseChapterbreakWorld<CChapterbreak7Game, CChapterbreak7Asset> {
    public CChapterbreak7World(CChapterbreak7Asset asset) {
        super(asset);
    }
}
