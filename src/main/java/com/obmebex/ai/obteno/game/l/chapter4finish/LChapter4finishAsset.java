/*
 * Gives the chapter 4 finish scene its asset class by handing the game unchanged to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.l.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter4finishAsset extends BaseChapterFinishAsset {

    public LChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
