/*
 * World for this chapter break; it ties BaseChapterbreakWorld to this package's game and asset
 * types and passes the asset on unchanged.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreakWorld extends BaseChapterbreakWorld<HChapterbreakGame, HChapterbreakAsset> {

    public HChapterbreakWorld(HChapterbreakAsset asset) {
        super(asset);
    }
}
