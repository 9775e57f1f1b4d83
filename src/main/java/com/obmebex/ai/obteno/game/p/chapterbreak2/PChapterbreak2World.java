/*
 * World for chapter break 2; it hands its asset to the base world and adds no further behaviour.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak2World extends BaseChapterbreakWorld<PChapterbreak2Game, PChapterbreak2Asset> {

    public PChapterbreak2World(PChapterbreak2Asset asset) {
        super(asset);
    }

}
