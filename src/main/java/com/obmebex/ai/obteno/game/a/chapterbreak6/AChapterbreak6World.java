/*
 * World for chapterbreak6 that hands its asset to BaseChapterbreakWorld, with generics binding
 * this package's game and asset.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreak6World extends BaseChapterbreakWorld<AChapterbreak6Game, AChapterbreak6Asset> {

    public AChapterbreak6World(AChapterbreak6Asset asset) {
        super(asset);
    }
}
