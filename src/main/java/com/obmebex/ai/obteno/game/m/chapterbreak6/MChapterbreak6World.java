/*
 * World for this chapter break. It only hands its asset manager to BaseChapterbreakWorld, which
 * supplies everything else.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak6World extends BaseChapterbreakWorld<MChapterbreak6Game, MChapterbreak6Asset> {

    public MChapterbreak6World(MChapterbreak6Asset asset) {
        super(asset);
    }
}
