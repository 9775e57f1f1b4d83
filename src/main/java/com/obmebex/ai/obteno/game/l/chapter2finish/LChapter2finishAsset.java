/*
 * Chapter-two finish asset class that takes all behaviour from the chapter-finish base and only
 * forwards the game to it.
 */
package com.obmebex.ai.obteno.game.l.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter2finishAsset extends BaseChapterFinishAsset {

    public LChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
