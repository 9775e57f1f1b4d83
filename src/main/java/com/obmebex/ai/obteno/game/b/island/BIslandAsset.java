/*
 * Asset holder for the island game that adds nothing to BaseIslandAsset and only passes the
 * JadeGame to it.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BIslandAsset extends BaseIslandAsset {

    public BIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
