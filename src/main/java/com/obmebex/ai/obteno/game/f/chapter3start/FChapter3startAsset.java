/*
 * Holds the assets for this chapter-start scene and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter3startAsset extends BaseChapterStartAsset {

    public FChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
