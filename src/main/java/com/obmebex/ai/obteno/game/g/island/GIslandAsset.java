/*
 * Asset holder for this island game; it adds nothing to BaseIslandAsset and only passes the game
 * through to it.
 */
package com.obmebex.ai.obteno.game.g.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GIslandAsset extends BaseIslandAsset {
    public GIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
