/*
 * Asset class for this package's game; its constructor only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter2startAsset extends BaseChapterStartAsset {

    public AChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
