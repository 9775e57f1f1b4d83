/*
 * Adds nothing to BaseIslandAsset: its only constructor hands the game straight to the superclass.
 */
package com.obmebex.ai.obteno.game.q.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载
 */
public class QIslandAsset extends BaseIslandAsset {

    public QIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
