/*
 * Binds the chapter 5 finish scene to the shared chapter-finish asset base and passes the game
 * straight through to it.
 */
package com.obmebex.ai.obteno.game.d.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter5finishAsset extends BaseChapterFinishAsset {

    public DChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
