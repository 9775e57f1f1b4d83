/*
 * Binds the chapter 4 start scene to the shared chapter-start asset base and passes the game
 * straight through to it.
 */
package com.obmebex.ai.obteno.game.d.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter4startAsset extends BaseChapterStartAsset {

    public DChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
