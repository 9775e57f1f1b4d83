/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak5World extends BaseChapterbreakWorld<BChapterbreak5Game, BChapterbreak5Asset> {

    public BChapterbreak5World (BChapterbreak5Asset asset) {
        super(asset);
    }

}
