/*
 * Adds nothing to BaseChapterFinishAsset; its one constructor hands the given game straight to the
 * base class.
 */
package com.obmebex.ai.obteno.game.a.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter6finishAsset extends BaseChapterFinishAsset {

    public AChapter6finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
