/*
 * World for the chapter break scene; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class AChapterbreakWorld extends BaseChapterbreakWorld<AChapterbreakGame, AChapterbreakAsset> {

    public AChapterbreakWorld(AChapterbreakAsset asset) {
        super(asset);
    }

}
