/*
 * Binds the chapter 4 finish scene to the shared chapter-finish asset base and passes the game
 * straight through to it.
 */
package com.obmebex.ai.obteno.game.d.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter4finishAsset extends BaseChapterFinishAsset {

    public DChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
