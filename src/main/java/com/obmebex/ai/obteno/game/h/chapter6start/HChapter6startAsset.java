/*
 * Adds nothing to BaseChapterStartAsset; the constructor only passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.h.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter6startAsset extends BaseChapterStartAsset {

    public HChapter6startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
