/*
 * World for this chapter break; it ties BaseChapterbreakWorld to this package's game and asset
 * types and hands the asset on unchanged to the base class.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak2World extends BaseChapterbreakWorld<HChapterbreak2Game, HChapterbreak2Asset> {

    public HChapterbreak2World(HChapterbreak2Asset asset) {
        super(asset);
    }
}
