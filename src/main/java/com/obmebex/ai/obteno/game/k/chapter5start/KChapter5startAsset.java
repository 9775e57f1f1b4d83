/*
 * Chapter-five start asset class that adds nothing to BaseChapterStartAsset; it only passes the
 * game up.
 */
package com.obmebex.ai.obteno.game.k.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter5startAsset extends BaseChapterStartAsset {

    public KChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
