/*
 * Gives the chapter 3 start scene its asset class by passing the game unchanged to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.l.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter3startAsset extends BaseChapterStartAsset {

    public LChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
