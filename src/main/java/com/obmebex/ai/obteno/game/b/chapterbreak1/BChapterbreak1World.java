/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak1World extends BaseChapterbreakWorld<BChapterbreak1Game, BChapterbreak1Asset> {

    public BChapterbreak1World (BChapterbreak1Asset asset) {
        super(asset);
    }

}
