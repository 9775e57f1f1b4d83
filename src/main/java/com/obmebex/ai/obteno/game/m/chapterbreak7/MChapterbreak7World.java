/*
 * World for this chapter break. It only hands its asset manager to BaseChapterbreakWorld, which
 * supplies everything else.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak7World extends BaseChapterbreakWorld<MChapterbreak7Game, MChapterbreak7Asset> {

    public MChapterbreak7World(MChapterbreak7Asset asset) {
        super(asset);
    }
}
