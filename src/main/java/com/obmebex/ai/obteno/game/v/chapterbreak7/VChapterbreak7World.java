/*
 * World for this chapter break: the constructor hands the asset unchanged to the shared
 * chapter-break world base.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak7World extends BaseChapterbreakWorld<VChapterbreak7Game, VChapterbreak7Asset> {

    public VChapterbreak7World(VChapterbreak7Asset asset) {
        super(asset);
    }

}
