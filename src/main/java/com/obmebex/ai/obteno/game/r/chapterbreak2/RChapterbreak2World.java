/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak2World extends BaseChapterbreakWorld<RChapterbreak2Game, RChapterbreak2Asset> {

    public RChapterbreak2World(RChapterbreak2Asset asset) {
        super(asset);
    }
}
