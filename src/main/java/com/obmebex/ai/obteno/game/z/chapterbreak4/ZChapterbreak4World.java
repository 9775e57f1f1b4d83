/*
 * World for chapterbreak4 that keeps all BaseChapterbreakWorld behaviour, typed to this package's
 * game and asset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak4World extends BaseChapterbreakWorld<ZChapterbreak4Game, ZChapterbreak4Asset> {

    public ZChapterbreak4World(ZChapterbreak4Asset asset) {
        super(asset);
    }

}
