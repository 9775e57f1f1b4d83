/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak5World extends BaseChapterbreakWorld<FChapterbreak5Game, FChapterbreak5Asset> {

    public FChapterbreak5World(FChapterbreak5Asset assets) {
        super(assets);
    }
    
}
