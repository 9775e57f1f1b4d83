/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak4World extends BaseChapterbreakWorld<SChapterbreak4Game, SChapterbreak4Asset> {
    
    public SChapterbreak4World(SChapterbreak4Asset asset) {
        super(asset);
    }
    
}
