/*
 * Chapter seven start asset class that adds nothing and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.k.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter7startAsset extends BaseChapterStartAsset {

    public KChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
