/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak3World extends BaseChapterbreakWorld<FChapterbreak3Game, FChapterbreak3Asset> {

    public FChapterbreak3World(FChapterbreak3Asset assets) {
        super(assets);
    }
    
}
