/*
 * Holds the assets for this chapter-finish scene and passes the game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter2finishAsset extends BaseChapterFinishAsset {

    public FChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
