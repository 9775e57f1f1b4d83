/*
 * Adds nothing to the chapter break world base and hands the given assets to its constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class FChapterbreak6World extends BaseChapterbreakWorld<FChapterbreak6Game, FChapterbreak6Asset> {

    public FChapterbreak6World(FChapterbreak6Asset assets) {
        super(assets);
    }
    
}
