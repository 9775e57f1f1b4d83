/*
 * Adds nothing to BaseChapterFinishAsset; the constructor only passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.h.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter5finishAsset extends BaseChapterFinishAsset {

    public HChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
