/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak3World extends BaseChapterbreakWorld<BChapterbreak3Game, BChapterbreak3Asset> {

    public BChapterbreak3World (BChapterbreak3Asset asset) {
        super(asset);
    }

}
