/*
 * Adds nothing to the base chapter start asset and only forwards the game to the superclass
 * constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter2startAsset extends BaseChapterStartAsset {

    public HChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }


}
