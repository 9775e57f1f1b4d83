/*
 * Adds nothing of its own and passes the game straight to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter3finishAsset extends BaseChapterFinishAsset {

    public KChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
