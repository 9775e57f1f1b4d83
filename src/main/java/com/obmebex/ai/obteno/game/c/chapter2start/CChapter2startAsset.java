/*
 * Asset holder for the chapter 2 start scene; all of its behaviour comes from the shared
 * chapter-start base class.
 */
package com.obmebex.ai.obteno.game.c.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter2startAsset extends BaseChapterStartAsset {

    public CChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
