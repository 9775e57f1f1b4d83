/*
 * Asset class for this package's game; its constructor only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter3startAsset extends BaseChapterStartAsset {

    public AChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
