/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak3World extends BaseChapterbreakWorld<RChapterbreak3Game, RChapterbreak3Asset> {

    public RChapterbreak3World(RChapterbreak3Asset asset) {
        super(asset);
    }
}
