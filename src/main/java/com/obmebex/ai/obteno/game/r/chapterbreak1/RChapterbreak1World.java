/*
 * Chapter break world that forwards its asset to the base world, typed to this package's game and
 * asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak1World extends BaseChapterbreakWorld<RChapterbreak1Game, RChapterbreak1Asset> {

    public RChapterbreak1World(RChapterbreak1Asset asset) {
        super(asset);
    }
}
