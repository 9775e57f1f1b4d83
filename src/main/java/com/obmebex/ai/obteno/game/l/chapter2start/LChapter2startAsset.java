/*
 * Chapter-two start asset class that takes all behaviour from the chapter-start base and only
 * forwards the game to it.
 */
package com.obmebex.ai.obteno.game.l.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter2startAsset extends BaseChapterStartAsset {

    public LChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
