/*
 * Adds nothing of its own and passes the game straight to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter3startAsset extends BaseChapterStartAsset {

    public KChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
