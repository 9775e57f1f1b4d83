/*
 * Chapter-break world that passes its asset to the base world and adds nothing else of its own.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreak1World extends BaseChapterbreakWorld<ZChapterbreak1Game, ZChapterbreak1Asset> {

    public ZChapterbreak1World(ZChapterbreak1Asset asset) {
        super(asset);
    }
}
