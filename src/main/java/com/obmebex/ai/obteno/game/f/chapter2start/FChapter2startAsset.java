/*
 * Holds the assets for this chapter-start scene and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter2startAsset extends BaseChapterStartAsset {

    public FChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
