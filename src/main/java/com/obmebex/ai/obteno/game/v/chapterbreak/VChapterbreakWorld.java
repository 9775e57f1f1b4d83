/*
 * Binds this package's game and asset types; all behaviour comes from the base chapter break
 * world.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreakWorld extends BaseChapterbreakWorld<VChapterbreakGame, VChapterbreakAsset> {

    public VChapterbreakWorld(VChapterbreakAsset asset) {
        super(asset);
    }
}
