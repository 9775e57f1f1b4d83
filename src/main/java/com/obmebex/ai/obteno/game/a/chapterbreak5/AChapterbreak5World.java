/*
 * World for chapterbreak5 that hands its asset to BaseChapterbreakWorld, with generics binding
 * this package's game and asset.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreak5World extends BaseChapterbreakWorld<AChapterbreak5Game, AChapterbreak5Asset> {

    public AChapterbreak5World(AChapterbreak5Asset asset) {
        super(asset);
    }
}
