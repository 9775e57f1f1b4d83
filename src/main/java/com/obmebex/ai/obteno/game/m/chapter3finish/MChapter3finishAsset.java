/*
 * Asset holder for the chapter 3 finish scene; it only forwards the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter3finishAsset extends BaseChapterFinishAsset {
    public MChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
