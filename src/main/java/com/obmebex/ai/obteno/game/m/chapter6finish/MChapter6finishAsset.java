/*
 * Asset class for the chapter-six finish scene; it adds no logic and passes the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter6finishAsset extends BaseChapterFinishAsset {

    public MChapter6finishAsset(JadeGame<?, ?> game) {

        super(game);
    }
}
