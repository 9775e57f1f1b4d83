/*
 * Chapter-one finish asset class that takes all behaviour from the chapter-finish base and only
 * forwards the game to it.
 */
package com.obmebex.ai.obteno.game.l.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter1finishAsset extends BaseChapterFinishAsset {

    public LChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
