/*
 * World for the chapter break game. It only forwards its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreakWorld extends BaseChapterbreakWorld<BChapterbreakGame, BChapterbreakAsset> {

    public BChapterbreakWorld(BChapterbreakAsset asset) {
        super(asset);
    }
}
