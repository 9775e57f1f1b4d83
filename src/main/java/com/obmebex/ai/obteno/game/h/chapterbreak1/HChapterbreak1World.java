/*
 * World for this chapter break; it ties BaseChapterbreakWorld to this package's game and asset
 * types and hands the asset on unchanged to the base class.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak1World extends BaseChapterbreakWorld<HChapterbreak1Game, HChapterbreak1Asset> {

    public HChapterbreak1World(HChapterbreak1Asset asset) {
        super(asset);
    }
}
