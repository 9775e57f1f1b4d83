/*
 * World for chapter break 3; it hands its asset to the base world and adds no further behaviour.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak3World extends BaseChapterbreakWorld<PChapterbreak3Game, PChapterbreak3Asset> {

    public PChapterbreak3World(PChapterbreak3Asset asset) {
        super(asset);
    }

}
