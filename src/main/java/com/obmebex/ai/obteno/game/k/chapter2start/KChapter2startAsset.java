/*
 * Adds nothing of its own and passes the game straight to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter2startAsset extends BaseChapterStartAsset {

    public KChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
