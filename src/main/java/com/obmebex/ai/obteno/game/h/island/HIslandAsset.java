/*
 * Specializes BaseIslandAsset for the h island game and passes its JadeGame straight to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.h.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 世界资源管理器
 * 
 */
public class HIslandAsset extends BaseIslandAsset {

    public HIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
