/*
 * World for chapterbreak7 that adds no behavior to BaseChapterbreakWorld and only fixes its game
 * and asset types.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak7World extends BaseChapterbreakWorld<EChapterbreak7Game, EChapterbreak7Asset> {

    public EChapterbreak7World(EChapterbreak7Asset asset) {
        super(asset);
    }
}
