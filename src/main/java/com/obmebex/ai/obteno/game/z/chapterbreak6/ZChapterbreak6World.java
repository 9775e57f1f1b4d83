/*
 * World for chapterbreak6 that keeps all BaseChapterbreakWorld behaviour, typed to this package's
 * game and asset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak6World extends BaseChapterbreakWorld<ZChapterbreak6Game, ZChapterbreak6Asset> {

    public ZChapterbreak6World(ZChapterbreak6Asset asset) {
        super(asset);
    }

}
