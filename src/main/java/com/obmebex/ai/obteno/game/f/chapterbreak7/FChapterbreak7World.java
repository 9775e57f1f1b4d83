/*
 * World for chapterbreak7 that binds the chapter-break base world to this scene's game and asset
 * types and passes the asset up.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak7World extends BaseChapterbreakWorld<FChapterbreak7Game, FChapterbreak7Asset> {

    public FChapterbreak7World(FChapterbreak7Asset asset) {
        super(asset);
    }
}
