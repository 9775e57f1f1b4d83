/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak1World extends BaseChapterbreakWorld<SChapterbreak1Game, SChapterbreak1Asset> {
    
    public SChapterbreak1World(SChapterbreak1Asset asset) {
        super(asset);
    }
    
}
