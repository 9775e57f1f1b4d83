/*
 * Adds nothing to BaseChapterFinishAsset; the constructor only passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.h.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter6finishAsset extends BaseChapterFinishAsset {

    public HChapter6finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
