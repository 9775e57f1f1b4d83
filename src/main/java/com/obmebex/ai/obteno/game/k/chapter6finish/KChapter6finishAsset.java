/*
 * Chapter-six finish asset class that adds nothing to BaseChapterFinishAsset; it only passes the
 * game up.
 */
package com.obmebex.ai.obteno.game.k.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter6finishAsset extends BaseChapterFinishAsset {

    public KChapter6finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
