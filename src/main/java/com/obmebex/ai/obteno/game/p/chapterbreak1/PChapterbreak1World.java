/*
 * World for chapter break 1; it hands its asset to the base world and adds no further behaviour.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak1World extends BaseChapterbreakWorld<PChapterbreak1Game, PChapterbreak1Asset> {

    public PChapterbreak1World(PChapterbreak1Asset asset) {
        super(asset);
    }

}
