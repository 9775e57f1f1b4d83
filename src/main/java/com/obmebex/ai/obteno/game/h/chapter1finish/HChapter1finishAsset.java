/*
 * Adds nothing to the base chapter finish asset and only forwards the game to the superclass
 * constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter1finishAsset extends BaseChapterFinishAsset {

    public HChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
