/*
 * Chapter 2 start asset that keeps the base chapter-start asset as it is and passes the game to
 * it.
 */
package com.obmebex.ai.obteno.game.j.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter2startAsset extends BaseChapterStartAsset {
    public JChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
