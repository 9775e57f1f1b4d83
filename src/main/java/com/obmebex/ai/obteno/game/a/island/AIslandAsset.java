/*
 * Asset holder for the A island game, handing the game straight to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.a.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AIslandAsset extends BaseIslandAsset {

    public AIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
