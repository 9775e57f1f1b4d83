/*
 * World for this chapter break. It only hands its asset manager to BaseChapterbreakWorld, which
 * supplies everything else.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak3World extends BaseChapterbreakWorld<MChapterbreak3Game, MChapterbreak3Asset> {

    public MChapterbreak3World(MChapterbreak3Asset asset) {
        super(asset);
    }
}
