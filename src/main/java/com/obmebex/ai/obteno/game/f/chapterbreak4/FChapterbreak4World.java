/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak4World extends BaseChapterbreakWorld<FChapterbreak4Game, FChapterbreak4Asset> {

    public FChapterbreak4World(FChapterbreak4Asset assets) {
        super(assets);
    }
    
}
