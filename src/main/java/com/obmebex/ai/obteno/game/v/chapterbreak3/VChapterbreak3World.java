/*
 * Binds the chapterbreak3 game and asset types; all behaviour comes from the base chapter break
 * world.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak3World extends BaseChapterbreakWorld<VChapterbreak3Game, VChapterbreak3Asset> {

    public VChapterbreak3World(VChapterbreak3Asset asset) {
        super(asset);
    }
}
