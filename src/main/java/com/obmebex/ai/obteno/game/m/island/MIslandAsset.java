/*
 * Asset class for the M island; it only passes the game to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.m.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MIslandAsset extends BaseIslandAsset {
    public MIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
