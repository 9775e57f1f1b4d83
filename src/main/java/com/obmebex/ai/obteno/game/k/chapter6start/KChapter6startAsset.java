/*
 * Chapter six start asset class that adds nothing and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter6startAsset extends BaseChapterStartAsset {

    public KChapter6startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
