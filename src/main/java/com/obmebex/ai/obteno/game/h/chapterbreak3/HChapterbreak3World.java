/*
 * World for this chapter break; it ties BaseChapterbreakWorld to this package's game and asset
 * types and hands the asset on unchanged to the base class.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak3World extends BaseChapterbreakWorld<HChapterbreak3Game, HChapterbreak3Asset> {

    public HChapterbreak3World(HChapterbreak3Asset asset) {
        super(asset);
    }
}
