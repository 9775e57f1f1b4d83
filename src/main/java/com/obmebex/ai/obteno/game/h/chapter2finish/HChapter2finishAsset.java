/*
 * Adds nothing to the base chapter finish asset and only forwards the game to the superclass
 * constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter2finishAsset extends BaseChapterFinishAsset {

    public HChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
