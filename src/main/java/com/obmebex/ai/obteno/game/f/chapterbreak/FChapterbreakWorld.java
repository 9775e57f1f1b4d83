/*
 * World for the chapter break, built from its asset holder; its logic comes from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreakWorld extends BaseChapterbreakWorld<FChapterbreakGame, FChapterbreakAsset> {

    public FChapterbreakWorld(FChapterbreakAsset asset) {
        super(asset);
    }

}
