/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak6World extends BaseChapterbreakWorld<BChapterbreak6Game, BChapterbreak6Asset> {

    public BChapterbreak6World (BChapterbreak6Asset asset) {
        super(asset);
    }

}
