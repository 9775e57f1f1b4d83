/*
 * Holds the assets for this chapter-finish scene and passes the game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter3finishAsset extends BaseChapterFinishAsset {

    public FChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
