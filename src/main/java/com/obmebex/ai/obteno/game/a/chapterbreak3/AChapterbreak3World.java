/*
 * Chapter break three relies entirely on the base world and only passes its asset to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreak3World extends BaseChapterbreakWorld<AChapterbreak3Game, AChapterbreak3Asset> {

    public AChapterbreak3World(AChapterbreak3Asset asset) {
        super(asset);
    }
}
