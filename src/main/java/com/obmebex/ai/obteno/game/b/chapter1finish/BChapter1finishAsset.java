/*
 * Chapter-finish asset holder for b chapter 1; it only passes the game to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapter1finishAsset extends BaseChapterFinishAsset {

    public BChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
