/*
 * Chapter-seven start asset class. It adds no behaviour and only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第七章开场
 */
public class BChapter7startAsset extends BaseChapterStartAsset {

    public BChapter7startAsset(JadeGame<?, ?> game) {

        super(game);

    }
}
