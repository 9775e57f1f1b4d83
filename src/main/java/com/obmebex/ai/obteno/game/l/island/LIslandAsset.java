/*
 * Adds nothing to BaseIslandAsset; the constructor only forwards the game to it.
 */
package com.obmebex.ai.obteno.game.l.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LIslandAsset extends BaseIslandAsset {
    
    public LIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
