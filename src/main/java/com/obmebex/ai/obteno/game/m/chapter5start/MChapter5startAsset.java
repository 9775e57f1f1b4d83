/*
 * Asset class for the chapter-five start scene; it adds no logic and passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter5startAsset extends BaseChapterStartAsset {

    public MChapter5startAsset(JadeGame<?, ?> game) {

        super(game);
    }
}
