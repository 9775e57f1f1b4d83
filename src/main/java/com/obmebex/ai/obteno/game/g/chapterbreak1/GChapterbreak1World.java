/*
 * World for the first numbered chapter-break scene; it adds nothing and passes its asset object to
 * the shared base constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak1World extends BaseChapterbreakWorld<GChapterbreak1Game, GChapterbreak1Asset> {

    public GChapterbreak1World(GChapterbreak1Asset asset) {
        super(asset);
    }

}
