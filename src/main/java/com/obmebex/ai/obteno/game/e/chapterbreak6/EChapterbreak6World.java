/*
 * World for chapterbreak6 that adds no behavior to BaseChapterbreakWorld and only fixes its game
 * and asset types.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak6World extends BaseChapterbreakWorld<EChapterbreak6Game, EChapterbreak6Asset> {

    public EChapterbreak6World(EChapterbreak6Asset asset) {
        super(asset);
    }
}
