/*
 * Asset class for the chapter-finish game; it only forwards the game to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter1finishAsset extends BaseChapterFinishAsset {
    public AChapter1finishAsset(JadeGame<?, ?> aJadeGame) {
        super(aJadeGame);
    }
}
