/*
 * Binds the chapterbreak1 game and asset types; all behaviour comes from the base chapter break
 * world.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak1World extends BaseChapterbreakWorld<VChapterbreak1Game, VChapterbreak1Asset> {

    public VChapterbreak1World(VChapterbreak1Asset asset) {
        super(asset);
    }
}
