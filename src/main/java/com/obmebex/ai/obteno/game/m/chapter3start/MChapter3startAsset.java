/*
 * Asset holder for the chapter 3 start scene; it only forwards the game to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter3startAsset extends BaseChapterStartAsset {
    public MChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
