/*
 * World for this chapter break. It only hands its asset manager to BaseChapterbreakWorld, which
 * supplies everything else.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak4World extends BaseChapterbreakWorld<MChapterbreak4Game, MChapterbreak4Asset> {

    public MChapterbreak4World(MChapterbreak4Asset asset) {
        super(asset);
    }
}
