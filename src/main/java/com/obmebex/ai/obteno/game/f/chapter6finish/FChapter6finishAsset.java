/*
 * Asset holder for the chapter-six finish scene; it only passes the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter6finishAsset extends BaseChapterFinishAsset {

    public FChapter6finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
