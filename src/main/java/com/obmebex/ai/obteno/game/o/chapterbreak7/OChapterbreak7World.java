/*
 * Ties the chapter-break world base to this chapter's game and asset types, and hands the asset to
 * the base constructor.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreak7World extends BaseChapterbreakWorld<OChapterbreak7Game, OChapterbreak7Asset> {

    public OChapterbreak7World(OChapterbreak7Asset asset) {
        super(asset);
    }

}
