/*
 * Asset holder for the chapter-two finish set; it only passes the game to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter2finishAsset extends BaseChapterFinishAsset {

    public MChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
