/*
 * Chapter break world that only forwards its asset to the base world and adds no behavior of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * chapterbreak world
 */
public class YChapterbreak3World extends BaseChapterbreakWorld<YChapterbreak3Game, YChapterbreak3Asset> {

    public YChapterbreak3World(YChapterbreak3Asset asset) {
        super(asset);
    }

}
