/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak5World extends BaseChapterbreakWorld<RChapterbreak5Game, RChapterbreak5Asset> {

    public RChapterbreak5World(RChapterbreak5Asset asset) {
        super(asset);
    }
}
