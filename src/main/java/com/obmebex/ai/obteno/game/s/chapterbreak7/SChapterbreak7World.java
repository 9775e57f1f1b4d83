/*
 * World for chapter break 7, which passes its asset to BaseChapterbreakWorld and adds no behavior
 * of its own.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak7World extends BaseChapterbreakWorld<SChapterbreak7Game, SChapterbreak7Asset> {

    public SChapterbreak7World(SChapterbreak7Asset asset) {
        super(asset);
    }

}
