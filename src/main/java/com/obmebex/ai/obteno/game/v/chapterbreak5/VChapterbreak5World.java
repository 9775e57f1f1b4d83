/*
 * World for this chapter break: the constructor hands the asset unchanged to the shared
 * chapter-break world base.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak5World extends BaseChapterbreakWorld<VChapterbreak5Game, VChapterbreak5Asset> {

    public VChapterbreak5World(VChapterbreak5Asset asset) {
        super(asset);
    }

}
