/*
 * Asset holder for the island game; it only passes the game to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SIslandAsset extends BaseIslandAsset {
    public SIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
