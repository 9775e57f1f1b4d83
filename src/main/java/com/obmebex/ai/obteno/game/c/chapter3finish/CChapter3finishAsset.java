/*
 * Asset holder for the chapter 3 finish scene; all of its behaviour comes from the shared
 * chapter-finish base class.
 */
package com.obmebex.ai.obteno.game.c.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter3finishAsset extends BaseChapterFinishAsset {

    public CChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
