/*
 * World for chapter break 6, which passes its asset to BaseChapterbreakWorld and adds no behavior
 * of its own.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class SChapterbreak6World extends BaseChapterbreakWorld<SChapterbreak6Game, SChapterbreak6Asset> {

    public SChapterbreak6World(SChapterbreak6Asset asset) {
        super(asset);
    }

}
