/*
 * World for this variant, built from the matching asset class, which is passed straight to the
 * base world.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreakWorld extends BaseChapterbreakWorld<SChapterbreakGame, SChapterbreakAsset> {
    
    public SChapterbreakWorld(SChapterbreakAsset asset) {
        super(asset);
    }
    
}
