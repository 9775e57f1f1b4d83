/*
 * Adds nothing to BaseChapterStartAsset; the constructor only passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.h.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter5startAsset extends BaseChapterStartAsset {

    public HChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
