/*
 * Asset holder for the chapter-four closing; its constructor passes the game to
 * BaseChapterFinishAsset unchanged.
 */
package com.obmebex.ai.obteno.game.e.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter4finishAsset extends BaseChapterFinishAsset {

    public EChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
