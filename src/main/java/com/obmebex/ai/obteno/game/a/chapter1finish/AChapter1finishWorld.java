/*
 * World for the chapter-finish game, passing its asset straight to BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter1finishWorld extends BaseChapterFinishWorld<AChapter1finishGame, AChapter1finishAsset>{
    public AChapter1finishWorld(AChapter1finishAsset asset) {
        super(asset);
    }
}
