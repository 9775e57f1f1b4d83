/*
 * Asset class for this chapter start; it adds nothing and hands the game it is given straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.h.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapter7startAsset extends BaseChapterStartAsset {

    public HChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
