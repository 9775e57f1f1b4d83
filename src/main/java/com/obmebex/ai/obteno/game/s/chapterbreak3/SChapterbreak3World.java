/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak3World extends BaseChapterbreakWorld<SChapterbreak3Game, SChapterbreak3Asset> {
    
    public SChapterbreak3World(SChapterbreak3Asset asset) {
        super(asset);
    }
    
}
