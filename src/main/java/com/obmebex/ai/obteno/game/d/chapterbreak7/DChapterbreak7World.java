/*
 * World for the chapter-break 7 game; its constructor only hands the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏世界
 */
public class DChapterbreak7World extends BaseChapterbreakWorld<DChapterbreak7Game, DChapterbreak7Asset> {

    public DChapterbreak7World(DChapterbreak7Asset asset) {
        super(asset);
    }
}
