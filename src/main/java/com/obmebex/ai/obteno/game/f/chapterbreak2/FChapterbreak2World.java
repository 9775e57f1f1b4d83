/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak2World extends BaseChapterbreakWorld<FChapterbreak2Game, FChapterbreak2Asset> {

    public FChapterbreak2World(FChapterbreak2Asset assets) {
        super(assets);
    }
    
}
