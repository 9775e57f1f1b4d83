/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak2World extends BaseChapterbreakWorld<SChapterbreak2Game, SChapterbreak2Asset> {
    
    public SChapterbreak2World(SChapterbreak2Asset asset) {
        super(asset);
    }
    
}
