/*
 * Chapter break world that only forwards its asset to the base world and adds no behavior of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * chapterbreak world
 */
public class YChapterbreakWorld extends BaseChapterbreakWorld<YChapterbreakGame, YChapterbreakAsset> {

    public YChapterbreakWorld(YChapterbreakAsset asset) {
        super(asset);
    }

}
