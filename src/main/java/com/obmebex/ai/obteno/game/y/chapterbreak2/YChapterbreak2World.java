/*
 * Chapter break world that only forwards its asset to the base world and adds no behavior of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * chapterbreak world
 */
public class YChapterbreak2World extends BaseChapterbreakWorld<YChapterbreak2Game, YChapterbreak2Asset> {

    public YChapterbreak2World(YChapterbreak2Asset asset) {
        super(asset);
    }

}
