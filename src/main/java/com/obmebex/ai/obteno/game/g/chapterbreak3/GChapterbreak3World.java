/*
 * World for the third numbered chapter-break scene; it adds nothing and passes its asset object to
 * the shared base constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak3World extends BaseChapterbreakWorld<GChapterbreak3Game, GChapterbreak3Asset> {

    public GChapterbreak3World(GChapterbreak3Asset asset) {
        super(asset);
    }

}
