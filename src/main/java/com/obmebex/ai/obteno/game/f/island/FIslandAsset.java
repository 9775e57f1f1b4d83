/*
 * Island asset holder that only forwards the given JadeGame to BaseIslandAsset.
 */
package com.obmebex.ai.obteno.game.f.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FIslandAsset extends BaseIslandAsset {
    public FIslandAsset(JadeGame<?,?> game) {
    	super(game);
    }
}
