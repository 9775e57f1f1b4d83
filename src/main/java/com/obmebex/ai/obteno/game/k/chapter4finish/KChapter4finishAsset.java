/*
 * Adds nothing of its own and passes the game straight to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter4finishAsset extends BaseChapterFinishAsset {

    public KChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
