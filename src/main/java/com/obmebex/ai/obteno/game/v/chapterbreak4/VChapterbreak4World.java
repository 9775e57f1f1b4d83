/*
 * World for this chapter break: the constructor hands the asset unchanged to the shared
 * chapter-break world base.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak4World extends BaseChapterbreakWorld<VChapterbreak4Game, VChapterbreak4Asset> {



    public VChapterbreak4World(VChapterbreak4Asset asset) {
        super(asset);
    }

}
