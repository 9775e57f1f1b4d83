/*
 * Asset holder for the chapter 2 finish scene; all of its behaviour comes from the shared
 * chapter-finish base class.
 */
package com.obmebex.ai.obteno.game.c.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter2finishAsset extends BaseChapterFinishAsset {

    public CChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
