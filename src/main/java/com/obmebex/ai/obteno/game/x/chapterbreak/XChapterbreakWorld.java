/*
 * World for the chapter-break game; its behavior comes from BaseChapterbreakWorld, and it only
 * passes the asset through.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreakWorld extends BaseChapterbreakWorld<XChapterbreakGame, XChapterbreakAsset> { 

    public XChapterbreakWorld(XChapterbreakAsset asset) {
        super(asset);
    }

}
