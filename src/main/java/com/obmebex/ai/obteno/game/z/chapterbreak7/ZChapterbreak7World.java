/*
 * World for chapterbreak7 that keeps all BaseChapterbreakWorld behaviour, typed to this package's
 * game and asset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak7World extends BaseChapterbreakWorld<ZChapterbreak7Game, ZChapterbreak7Asset> {

    public ZChapterbreak7World(ZChapterbreak7Asset asset) {
        super(asset);
    }

}
