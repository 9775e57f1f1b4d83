/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak2World extends BaseChapterbreakWorld<BChapterbreak2Game, BChapterbreak2Asset> {

    public BChapterbreak2World (BChapterbreak2Asset asset) {
        super(asset);
    }

}
