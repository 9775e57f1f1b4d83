/*
 * Asset class for this package's game; its constructor only hands the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter2finishAsset extends BaseChapterFinishAsset {

    public AChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
