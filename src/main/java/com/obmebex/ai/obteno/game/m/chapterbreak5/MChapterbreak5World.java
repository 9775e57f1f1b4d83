/*
 * World for this chapter break. It only hands its asset manager to BaseChapterbreakWorld, which
 * supplies everything else.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak5World extends BaseChapterbreakWorld<MChapterbreak5Game, MChapterbreak5Asset> {

    public MChapterbreak5World(MChapterbreak5Asset asset) {
        super(asset);
    }
}
