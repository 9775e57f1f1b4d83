/*
 * Chapter-break world that passes its asset to the base world and adds nothing else of its own.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak3World extends BaseChapterbreakWorld<ZChapterbreak3Game, ZChapterbreak3Asset> {

    public ZChapterbreak3World(ZChapterbreak3Asset asset) {
        super(asset);
    }
}
