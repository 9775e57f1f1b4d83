/*
 * Chapter 1 finish asset that keeps the base chapter-finish asset as it is and passes the game to
 * it.
 */
package com.obmebex.ai.obteno.game.j.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter1finishAsset extends BaseChapterFinishAsset {
    public JChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
