/*
 * Chapter 2 finish asset that keeps the base chapter-finish asset as it is and passes the game to
 * it.
 */
package com.obmebex.ai.obteno.game.j.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter2finishAsset extends BaseChapterFinishAsset {
    public JChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
