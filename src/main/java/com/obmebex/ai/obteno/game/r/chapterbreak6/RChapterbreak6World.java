/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak6World extends BaseChapterbreakWorld<RChapterbreak6Game, RChapterbreak6Asset> {

    public RChapterbreak6World(RChapterbreak6Asset asset) {
        super(asset);
    }
}
