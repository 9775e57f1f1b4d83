/*
 * World for the chapter-break scene; it adds nothing and passes its asset object to the shared
 * base constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreakWorld extends BaseChapterbreakWorld<GChapterbreakGame, GChapterbreakAsset> {

    public GChapterbreakWorld(GChapterbreakAsset asset) {
        super(asset);
    }

}
