/*
 * Asset class for the chapter-four start scene; it adds no logic and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter4startAsset extends BaseChapterStartAsset {

    public MChapter4startAsset(JadeGame<?, ?> game) {

        super(game);
    }
}
