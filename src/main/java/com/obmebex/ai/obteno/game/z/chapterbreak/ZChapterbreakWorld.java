/*
 * Chapter-break world that passes its asset to the base world and adds nothing else.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class ZChapterbreakWorld extends BaseChapterbreakWorld<ZChapterbreakGame, ZChapterbreakAsset> {

    public ZChapterbreakWorld(ZChapterbreakAsset asset) {
        super(asset);
    }
}
