/*
 * Chapter-break world for the o set; passes its asset to the base class.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class OChapterbreakWorld extends BaseChapterbreakWorld<OChapterbreakGame, OChapterbreakAsset> {

    public OChapterbreakWorld(OChapterbreakAsset asset) {
        super(asset);
    }
}
