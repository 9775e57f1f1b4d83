/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak1World extends BaseChapterbreakWorld<FChapterbreak1Game, FChapterbreak1Asset> {

    public FChapterbreak1World(FChapterbreak1Asset assets) {
        super(assets);
    }
    
}
