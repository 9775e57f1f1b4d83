/*
 * World for this chapter break; it hands its asset to the base world and adds no behaviour.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreakWorld extends BaseChapterbreakWorld<PChapterbreakGame, PChapterbreakAsset> {

    public PChapterbreakWorld(PChapterbreakAsset asset) {
        super(asset);
    }

}
