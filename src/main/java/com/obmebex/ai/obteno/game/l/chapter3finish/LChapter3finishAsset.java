/*
 * Gives the chapter 3 finish scene its asset class by handing the game unchanged to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.l.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter3finishAsset extends BaseChapterFinishAsset {

    public LChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
