/*
 * Asset class for this package's game; its constructor only hands the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter3finishAsset extends BaseChapterFinishAsset {

    public AChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
