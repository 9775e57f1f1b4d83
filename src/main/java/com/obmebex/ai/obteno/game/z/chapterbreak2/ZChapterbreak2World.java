/*
 * Chapter-break world that passes its asset to the base world and adds nothing else of its own.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak2World extends BaseChapterbreakWorld<ZChapterbreak2Game, ZChapterbreak2Asset> {

    public ZChapterbreak2World(ZChapterbreak2Asset asset) {
        super(asset);
    }
}
