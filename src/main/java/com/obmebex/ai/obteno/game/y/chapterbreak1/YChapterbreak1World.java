/*
 * Chapter break world that only forwards its asset to the base world and adds no behavior of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * chapterbreak world
 */
public class YChapterbreak1World extends BaseChapterbreakWorld<YChapterbreak1Game, YChapterbreak1Asset> {

    public YChapterbreak1World(YChapterbreak1Asset asset) {
        super(asset);
    }

}
