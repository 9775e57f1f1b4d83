/*
 * Binds the island asset base to a game by passing the JadeGame straight to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZIslandAsset extends BaseIslandAsset {

    public ZIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
