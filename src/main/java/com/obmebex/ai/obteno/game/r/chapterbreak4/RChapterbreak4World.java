/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak4World extends BaseChapterbreakWorld<RChapterbreak4Game, RChapterbreak4Asset> {

    public RChapterbreak4World(RChapterbreak4Asset asset) {
        super(asset);
    }
}
