/*
 * Binds the chapterbreak2 game and asset types; all behaviour comes from the base chapter break
 * world.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak2World extends BaseChapterbreakWorld<VChapterbreak2Game, VChapterbreak2Asset> {

    public VChapterbreak2World(VChapterbreak2Asset asset) {
        super(asset);
    }
}
