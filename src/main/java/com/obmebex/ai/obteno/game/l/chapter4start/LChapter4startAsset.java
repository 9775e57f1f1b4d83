/*
 * Gives the chapter 4 start scene its asset class by passing the game unchanged to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.l.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LChapter4startAsset extends BaseChapterStartAsset {

    public LChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
