/*
 * Gives this chapter break a world typed to its own game and asset classes, passing the asset to
 * the base.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak7World extends BaseChapterbreakWorld<UChapterbreak7Game, UChapterbreak7Asset> {

    public UChapterbreak7World(UChapterbreak7Asset asset) {
        super(asset);
    }
}
