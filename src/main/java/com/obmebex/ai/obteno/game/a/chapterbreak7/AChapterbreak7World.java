/*
 * World for chapterbreak7 that hands its asset to BaseChapterbreakWorld, with generics binding
 * this package's game and asset.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreak7World extends BaseChapterbreakWorld<AChapterbreak7Game, AChapterbreak7Asset> {

    public AChapterbreak7World(AChapterbreak7Asset asset) {
        super(asset);
    }
}
