/*
 * Chapter break four relies entirely on the base world and only passes its asset to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreak4World extends BaseChapterbreakWorld<AChapterbreak4Game, AChapterbreak4Asset> {

    public AChapterbreak4World(AChapterbreak4Asset asset) {
        super(asset);
    }
}
