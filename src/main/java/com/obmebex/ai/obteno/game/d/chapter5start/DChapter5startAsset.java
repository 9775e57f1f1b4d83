/*
 * Binds the chapter 5 start scene to the shared chapter-start asset base and passes the game
 * straight through to it.
 */
package com.obmebex.ai.obteno.game.d.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter5startAsset extends BaseChapterStartAsset {

    public DChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
