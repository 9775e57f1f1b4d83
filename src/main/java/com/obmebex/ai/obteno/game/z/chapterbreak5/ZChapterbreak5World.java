/*
 * World for chapterbreak5 that keeps all BaseChapterbreakWorld behaviour, typed to this package's
 * game and asset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak5World extends BaseChapterbreakWorld<ZChapterbreak5Game, ZChapterbreak5Asset> {

    public ZChapterbreak5World(ZChapterbreak5Asset asset) {
        super(asset);
    }

}
