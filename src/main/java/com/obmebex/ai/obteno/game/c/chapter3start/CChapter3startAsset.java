/*
 * Asset holder for the chapter 3 start scene; all of its behaviour comes from the shared
 * chapter-start base class.
 */
package com.obmebex.ai.obteno.game.c.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter3startAsset extends BaseChapterStartAsset {

    public CChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
