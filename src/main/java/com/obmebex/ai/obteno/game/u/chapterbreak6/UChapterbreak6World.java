/*
 * Gives this chapter break a world typed to its own game and asset classes, passing the asset to
 * the base.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak6World extends BaseChapterbreakWorld<UChapterbreak6Game, UChapterbreak6Asset> {

    public UChapterbreak6World(UChapterbreak6Asset asset) {
        super(asset);
    }
}
