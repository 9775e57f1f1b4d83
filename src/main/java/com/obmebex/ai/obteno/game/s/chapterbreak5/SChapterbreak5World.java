/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak5World extends BaseChapterbreakWorld<SChapterbreak5Game, SChapterbreak5Asset> {
    
    public SChapterbreak5World(SChapterbreak5Asset asset) {
        super(asset);
    }
    
}
