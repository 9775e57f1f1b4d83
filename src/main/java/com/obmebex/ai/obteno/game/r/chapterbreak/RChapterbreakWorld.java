/*
 * World for the R chapter break; it only passes its asset to BaseChapterbreakWorld and adds no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 主世界
 */
public class RChapterbreakWorld extends BaseChapterbreakWorld<RChapterbreakGame, RChapterbreakAsset> {

    public RChapterbreakWorld(RChapterbreakAsset asset) {
        super(asset);
    }
}
